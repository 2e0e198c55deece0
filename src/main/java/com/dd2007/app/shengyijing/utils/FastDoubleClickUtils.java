/*
 * Filters repeated clicks with one static timestamp shared by every caller in the process, so a
 * tap on one button can suppress a quick tap on another.
 */
package com.dd2007.app.shengyijing.utils;

/**
 * 防止快速重复点击：两次按下间隔小于 500ms 视为重复
 */
public class FastDoubleClickUtils {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime. Taps at 0, 300 and 600 ms return false, true
        // and false, because the third tap is measured from 0.
        if (time - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
