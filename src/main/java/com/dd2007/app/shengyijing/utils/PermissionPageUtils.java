/*
 * Opens the system app-details settings page for this app, where the user can change its
 * permissions.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的系统权限设置页（应用详情页）
 */
public class PermissionPageUtils {

    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI names this app, so settings opens on its own entry.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets callers pass a non-Activity context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
