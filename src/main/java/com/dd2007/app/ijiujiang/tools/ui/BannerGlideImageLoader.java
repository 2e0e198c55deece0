/*
 * Supplies the banner library with an image loader that draws each banner image through Glide,
 * scaled to 300x300 with 16-pixel rounded corners and with no memory or disk caching. A colour
 * resource fills the view while the image loads or if loading fails.
 */
package com.dd2007.app.ijiujiang.tools.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.youth.banner.loader.ImageLoader;

/** 自定义Glide加载框架
 */
public class BannerGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // RoundedCorners takes its radius in pixels, and bitmapTransform makes it the only
        // transformation applied.
        RoundedCorners roundedCorners=new RoundedCorners(16);
        //通过RequestOptions扩展功能,override:限定加载尺寸
        RequestOptions options=RequestOptions.bitmapTransform(roundedCorners)
                .override(300,300);
        //跳过内存缓存和磁盘缓存
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

        // With no view, path or context there is nothing to load into, so the method returns
        // before Glide is touched.
        if(imageView==null||path==null||context==null){
            return;
        }
        // Glide.with throws IllegalArgumentException for a destroyed Activity, so catching it
        // keeps a late banner load from crashing.
        try{
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .error(R.color.color_f4f4f4)
                    .placeholder(R.color.color_f4f4f4)
                    .into(imageView);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }


    }
}
