/*
 * Supplies a fixed file inside the app's private files directory for saving a picture.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    private static String path = PathUtils.getInternalAppCachePath() + "/EasyPlayerRro";

    /**
     * Each call returns the same file name, so callers that write to it replace any earlier
     * picture.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
