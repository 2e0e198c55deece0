/* Stand-in for the Baidu RTC SDK (vendor SDK, not served here): the video view of an RTC call; no RTC engine is available, so it shows no video. */
package com.baidu.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class RTCVideoView extends SurfaceView {

    public RTCVideoView(Context context) {
        super(context);
    }

    public RTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
