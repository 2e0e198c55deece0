/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): the IM log, written to android.util.Log. */
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {

    protected IMLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
