/*
 * Keeps one application Context in a static field set by register, and answers connectivity checks
 * through ConnectivityManager.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具：App.onCreate 里 register 一次
 */
public class NetUtils {

    private static Context context;

    public static void register(Context context) {
        // The application context lives as long as the process, so holding it statically keeps no
        // Activity alive.
        NetUtils.context = context.getApplicationContext();
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isConnected() {
        // register must run first; until then context is null and this call throws.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
