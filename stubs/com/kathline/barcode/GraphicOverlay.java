/* Stand-in for the kathline ML Kit barcode-scanner wrapper (vendor SDK, not served here): the overlay drawn over the camera preview; nothing is detected here, so it stays empty. */
package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {

    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
