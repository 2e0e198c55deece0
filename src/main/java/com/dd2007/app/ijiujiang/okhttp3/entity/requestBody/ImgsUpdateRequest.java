/*
 * Mutable holder of userId, kefuId, wycompanyUrl and type strings, plus a list of LocalMedia items
 * from the picture library, each behind plain accessors.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ImgsUpdateRequest {
    private String userId;
    private String kefuId;
    private String wycompanyUrl;
    private String type;
    /**
     * The setter stores the list reference it is given, so later changes the caller makes to that
     * list show through getImgsList.
     */
    private List<LocalMedia> imgsList;

    public String getWycompanyUrl() {
        return wycompanyUrl;
    }

    public void setWycompanyUrl(String wycompanyUrl) {
        this.wycompanyUrl = wycompanyUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKefuId() {
        return kefuId;
    }

    public void setKefuId(String kefuId) {
        this.kefuId = kefuId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<LocalMedia> getImgsList() {
        return imgsList;
    }

    public void setImgsList(List<LocalMedia> imgsList) {
        this.imgsList = imgsList;
    }
}
