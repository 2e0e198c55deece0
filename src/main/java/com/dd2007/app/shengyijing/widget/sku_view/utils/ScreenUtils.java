/*
 * Converts dp to whole pixels by multiplying by display density and rounding (e.g. 10dp at density
 * 2.75 gives 28), and reports the screen width in pixels.
 */
package com.dd2007.app.shengyijing.widget.sku_view.utils;

import android.content.Context;

/**
 * 尺寸换算与屏幕宽度
 */
public class ScreenUtils {

    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
