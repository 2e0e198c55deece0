/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): an empty banner view; no ad service can be reached, so loadAD answers onNoAD (code 5004) on the main thread, unless destroy() came first. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {

    /** The SDK's "no ad to show" code. */
    private static final int NO_AD = 5004;

    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(new AdError(NO_AD, "no ad: the GDT ad service is not available"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
