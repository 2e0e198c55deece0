/*
 * Shows short toasts through an application context that register stores in a static field. Calls
 * made off the main thread are posted to a Handler bound to the main looper, so the toast is
 * always created on the main thread.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具类：App.onCreate 里 register 一次，之后任何地方都可 T.showShort(...)。
 * 不在主线程调用时（如网络结果在 io 线程统一处理时）转到主线程显示。
 */
public class T {

    private static Context context;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void register(Context context) {
        // Keeping the application context rather than the caller's avoids holding onto an
        // activity; if showShort runs before register, it passes a null context.
        T.context = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
