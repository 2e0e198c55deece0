package com.dd2007.app.ijiujiang.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The "draw over other apps" permission (floating window).
 */
public class WindowPermissionCheck {

    /**
     * Request code of the settings screen opened by checkPermission.
     */
    public static final int REQUEST_CODE = 10086;

    private WindowPermissionCheck() {
    }

    public interface OnWindowPermissionListener {
        void onSuccess();

        void onFailure();
    }

    public static boolean isPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system screen for the permission unless it is already granted; the answer comes
     * back through onActivityResult.
     */
    public static void checkPermission(Activity activity) {
        if (activity == null || isPermission(activity)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * To be called from the activity's onActivityResult; reports the permission state after the
     * settings screen of checkPermission.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
                                        OnWindowPermissionListener listener) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        if (isPermission(activity)) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
