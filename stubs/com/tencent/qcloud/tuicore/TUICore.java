/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): startActivity opens the app's own activity whose simple class name matches, looked up among the activities declared in the manifest; a name the app does not declare (e.g. the TUIKit chat screens) opens nothing. */
package com.tencent.qcloud.tuicore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class TUICore {

    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            Log.w(TAG, "startActivity " + activityName + ": no application context");
            return;
        }
        String className = findActivity(context, activityName);
        if (className == null) {
            Log.w(TAG, "startActivity " + activityName + ": no such activity in the manifest");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String findActivity(Context context, String simpleName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (packageInfo.activities == null) {
            return null;
        }
        for (ActivityInfo activity : packageInfo.activities) {
            String name = activity.name;
            if (name.equals(simpleName) || name.endsWith("." + simpleName)) {
                return name;
            }
        }
        return null;
    }
}
