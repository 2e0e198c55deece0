/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served v2.7.3 lacks members the code calls (getPictureType, pictureToVideo, isShowCheckButton, ...). Deletes the picker's cached files. */
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Deletes the files (not folders) in the cache dir and in its picture_cache and luban_disk_cache folders. */
    public static void deleteCacheDirFile(Context context) {
        File cacheDir = context.getCacheDir();
        deleteFilesIn(cacheDir);
        deleteFilesIn(new File(cacheDir, "picture_cache"));
        deleteFilesIn(new File(cacheDir, "luban_disk_cache"));
    }

    private static void deleteFilesIn(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
