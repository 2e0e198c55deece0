/* Stand-in for the ChinaUMS UnifyPay plugin (vendor SDK, not served here): no payment channel is available, so every request is answered, on the main thread, with result code 1000 (user cancelled): nothing is paid. */
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    /** The plugin's "payment cancelled" code. */
    private static final String CODE_CANCELLED = "1000";

    private static UnifyPayPlugin instance;

    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifyPayListener current = listener;
            if (current != null) {
                current.onResult(CODE_CANCELLED, "payment cancelled: no payment channel is available, nothing was paid");
            }
        });
    }
}
