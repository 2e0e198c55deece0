/*
 * Downloads an image through Glide into its cache, then copies the file into the public DCIM
 * folder so the gallery can show it. getInstance hands out one lazily created shared object.
 * saveImgToLocal starts the download. Its success callback calls saveToAlbum, which copies the
 * file, asks the media scanner to index the copy and shows a toast with the outcome.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class GlideUpUrl {
    private static GlideUpUrl upUrl;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static GlideUpUrl getInstance() {
        if (upUrl == null) {
            upUrl = new GlideUpUrl();
        }
        return upUrl;
    }

    /**
     * 先保存到内部，再 复制到公开的相册
     */
    public void saveImgToLocal(Context context, String url) {
        // downloadOnly yields the cached File rather than a decoded image, and preload starts the
        // request without needing a view target.
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                ToastUtils.showShort("下载失败");
                // Returning false lets Glide carry on with its normal failure handling after the
                // toast.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                LogUtils.i("图片下载成功准备保存图片--" + resource.getName());
                //直接回调保存图片
                saveToAlbum(context, resource.getAbsolutePath());
                // Returning false lets Glide finish the request normally; the copy has already run
                // synchronously here.
                return false;
            }
        }).preload();
    }

    private void saveToAlbum(Context context, String sourcePath) {
        String destPath = PathUtils.getExternalDcimPath();
        // The current time in milliseconds gives separate saves distinct names, and the .png
        // extension is fixed whatever format was downloaded.
        File destFile = new File(destPath, "content_" + System.currentTimeMillis() + ".png");
        // A false return from FileUtils.copy is what selects the failure toast.
        if (FileUtils.copy(sourcePath, destFile.getAbsolutePath())) {
            // 文件复制成功，通知相册刷新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destFile.getAbsolutePath())));
            ToastUtils.showShort("图片保存到相册成功");
        } else {
            ToastUtils.showShort("图片保存到相册失败");
        }
    }


}
