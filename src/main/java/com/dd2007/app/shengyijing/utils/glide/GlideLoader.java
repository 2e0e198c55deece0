/*
 * Loads images into ImageViews through Glide, bound to the lifecycle of whatever host the caller
 * passes. Each method returns silently on a null host. An empty or null URL loads a fixed local
 * drawable through the application context. Any other URL goes to a Glide request chosen by the
 * host's runtime type.
 */
package com.dd2007.app.shengyijing.utils.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;

public class GlideLoader {

    public static void loadWithoutPlaceHolder(String url, Object host, ImageView view) {

        // A null host means no request is made, so the view keeps whatever it showed before.
        if(host == null ) return ;

        // Both the memory cache and the disk cache are bypassed, so every call fetches the image
        // again. The same site icon covers loading and failure.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.site)
                .error(R.mipmap.site).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

        if(TextUtils.isEmpty(url)) {
            // The application context is used here whatever the host is, so this load is not tied
            // to the host's lifecycle.
            Glide.with(App.context)
                    .load(App.context.getResources().getDrawable(R.mipmap.site))
                    .apply(options)
                    .into(view);
        } else {
            if(host instanceof Fragment) {
                Glide.with((Fragment) host)
                        .load(url)
                        .apply(options)
                        .into(view);
            } else if(host instanceof Activity) {
                Glide.with((Activity) host)
                        .load(url)
                        .apply(options)
                        .into(view);
            } else if(host instanceof Context) {
                Glide.with((Context) host)
                        .load(url)
                        .apply(options)
                        .into(view);
            } else {
                // Any host that is not a Fragment, Activity or Context fails only when the URL is
                // non-empty. An empty URL never reaches this check.
                throw new RuntimeException("parameter exception");
            }
        }
    }


    /**
     * Follows the same host dispatch as above, but with default Glide caching and no placeholder
     * or error image. The head icon appears only when the URL is empty.
     */
    public static void loadHeadPlaceHolder(String url, Object host, ImageView view) {

        if(host == null ) return ;

        if(TextUtils.isEmpty(url)) {
            Glide.with(App.context)
                    .load(App.context.getResources().getDrawable(R.mipmap.main_user_head))
                    .into(view);
        } else {
            if(host instanceof Fragment) {
                Glide.with((Fragment) host)
                        .load(url)
                        .into(view);
            } else if(host instanceof Activity) {
                Glide.with((Activity) host)
                        .load(url)
                        .into(view);
            } else if(host instanceof Context) {
                Glide.with((Context) host)
                        .load(url)
                        .into(view);
            } else {
                throw new RuntimeException("parameter exception");
            }
        }
    }


}
