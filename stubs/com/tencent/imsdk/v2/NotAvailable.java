/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): answers IM calls with an error on the main thread, since the IM service cannot be reached. */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

final class NotAvailable {

    /** The SDK's "not initialised" code: no IM service is available here. */
    static final int CODE = 6013;
    static final String DESC = "IM service not available";

    private NotAvailable() {
    }

    static void report(V2TIMCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(CODE, DESC));
        }
    }

    static void report(V2TIMValueCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(CODE, DESC));
        }
    }
}
