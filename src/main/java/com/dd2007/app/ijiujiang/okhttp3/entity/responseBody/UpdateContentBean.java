/*
 * Carries what the update dialog needs: version, date, change text, download address and the force
 * flag. It is Serializable so it can be passed whole in an Intent or Bundle.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import java.io.Serializable;

/**
 * App update info handed to the update dialog. isForceUpdate: 1 = optional, 2 = forced.
 */
public class UpdateContentBean implements Serializable {
    private String version;
    private String date;
    private String content;
    private String downloadUrl;
    /**
     * An unset value reads as 0, which is neither 1 nor 2, so callers must decide how to treat it.
     */
    private int isForceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }
}
