/*
 * Adapts Glide to the album library's loader interface, so album files and plain URLs both load
 * into an ImageView with one shared icon for placeholder and error.
 */
package com.dd2007.app.shengyijing.utils.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dd2007.app.shengyijing.R;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

public class GlideImageLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // An album file is loaded by its path string, so both entry points share one Glide
        // request.
        load(imageView, albumFile.getPath());
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.mipmap.icon_staff_manage)
                .placeholder(R.mipmap.icon_staff_manage)
                .into(imageView);
    }
}
