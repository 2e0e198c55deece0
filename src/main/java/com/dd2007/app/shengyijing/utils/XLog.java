/*
 * Log wrappers that write under one fixed tag, but only while the public, mutable DEBUG_MODE flag
 * is true; it starts false, so nothing is logged until it is set.
 */
package com.dd2007.app.shengyijing.utils;

import android.util.Log;

/**
 * 日志工具，DEBUG_MODE 为 false 时不输出
 */
public class XLog {

    public static boolean DEBUG_MODE = false;

    private static final String TAG = "XLog";

    public static void d(String msg) {
        if (DEBUG_MODE) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (DEBUG_MODE) Log.i(TAG, msg);
    }

    public static void e(String msg) {
        if (DEBUG_MODE) Log.e(TAG, msg);
    }
}
