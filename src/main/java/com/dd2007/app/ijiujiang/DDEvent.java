package com.dd2007.app.ijiujiang;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Usage events reported to the server (e.g. a live camera view).
 */
public class DDEvent {

    private static DDEvent instance;

    private DDEvent() {
    }

    public static synchronized DDEvent getInstance() {
        if (instance == null) {
            instance = new DDEvent();
        }
        return instance;
    }

    /**
     * A POST to the event's URL with the app's common headers and parameters; the caller adds the
     * event's own parameters.
     */
    public PostFormBuilder saveEvent(String url) {
        return BaseApplication.getInstance().getOkHttpInstance().url(url);
    }
}
