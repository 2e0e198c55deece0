package com.dd2007.app.shengyijing.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类：App.onCreate 里 register 一次，之后任何地方都可 T.showShort(...)。
 */
public class T {

    private static Context context;

    public static void register(Context context) {
        T.context = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
