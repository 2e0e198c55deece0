/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: picking one image. */
package com.yanzhenjie.album.api;

import android.content.Context;

public final class ImageSingleWrapper extends BasicChoiceWrapper<ImageSingleWrapper> {

    public ImageSingleWrapper(Context context) {
        super(context);
    }
}
