package com.dd2007.app.ijiujiang.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's shared Gson. HTML characters (=, &, <, >) are written as they are, because the JSON
 * built here is sent as request parameters and carries URLs.
 */
public class GsonUtils {

    private static volatile Gson gson;

    private GsonUtils() {
    }

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonUtils.class) {
                if (gson == null) {
                    gson = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return gson;
    }
}
