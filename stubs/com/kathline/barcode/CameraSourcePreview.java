/* Stand-in for the kathline ML Kit barcode-scanner wrapper (vendor SDK, not served here): the camera preview container; no camera is opened here, so it stays empty. */
package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context) {
        super(context);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
