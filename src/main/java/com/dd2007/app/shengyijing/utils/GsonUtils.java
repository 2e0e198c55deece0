/*
 * Lazily creates one shared Gson; because getInstance is synchronized, concurrent first calls
 * cannot create two instances.
 */
package com.dd2007.app.shengyijing.utils;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson 实例
 */
public class GsonUtils {

    private static Gson gson;

    public static synchronized Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
