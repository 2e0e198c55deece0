/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): the view of a loaded native express ad; no ad is ever loaded here, so none is created. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {

    private AdData boundData;

    NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }

    public void preloadVideo() {
    }

    public AdData getBoundData() {
        return boundData;
    }
}
