/*
 * Reads the status bar height from the platform's own resources.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;

/**
 * 屏幕相关工具
 */
public class ScreenUtils {

    /**
     * 状态栏高度(px)，取系统 dimen status_bar_height
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the method then returns
        // 0 instead of failing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
