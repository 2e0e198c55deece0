/* Stand-in for Album 2.x (com.yanzhenjie.album) on AndroidX, as the served 2.1.3 is built on the support library: entry point: initialize(config) and image(context) to pick images. */
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.choice.ImageChoice;

public final class Album {

    private static AlbumConfig sAlbumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig albumConfig) {
        if (sAlbumConfig == null) {
            sAlbumConfig = albumConfig;
        }
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }
}
