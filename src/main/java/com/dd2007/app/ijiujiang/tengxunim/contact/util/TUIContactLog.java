/*
 * Static logging helpers that prefix each tag with "TUIContact-" and pass the call on to IMLog at
 * the matching level.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.util;

import com.tencent.imsdk.common.IMLog;

public class TUIContactLog extends IMLog {
    private static final String TAG_PRE = "TUIContact-";

    /**
     * For example, tag "List" becomes "TUIContact-List".
     */
    private static String mixTag(String tag) {
        return TAG_PRE+tag;
    }

    public static void v(String tag, String msg) {
        IMLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        IMLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        IMLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        IMLog.w(mixTag(tag), msg);
    }

    /**
     * Appends tr.getMessage() directly to msg with no separator and drops the stack trace; a null
     * tr throws here.
     */
    public static void w(String tag, String msg, Throwable tr) {
        IMLog.w(mixTag(tag), msg + tr.getMessage());
    }

    public static void e(String tag, String msg) {
        IMLog.e(mixTag(tag), msg);
    }


}
