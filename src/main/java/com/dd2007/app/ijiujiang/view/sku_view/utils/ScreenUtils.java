package com.dd2007.app.ijiujiang.view.sku_view.utils;

import android.content.Context;

/**
 * Size conversions of the SKU selector views.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2PxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
