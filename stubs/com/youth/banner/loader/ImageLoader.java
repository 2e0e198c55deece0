/* Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: loads one image path into an ImageView of the banner (subclassed by the app). */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public abstract class ImageLoader implements Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
