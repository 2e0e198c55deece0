/* Stand-in for Tencent TUIKit TUICore (vendor SDK, not served here): the IM service cannot be reached, so init reports false, login and logout answer onError(6013, "IM service not available") on the main thread, and no user is ever logged in. getAppContext serves TUICore and ToastUtil. */
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

public class TUILogin {

    /** The IM SDK's "not initialised" code: no IM service is available here. */
    private static final int ERR_NOT_AVAILABLE = 6013;
    private static final String DESC_NOT_AVAILABLE = "IM service not available";

    private static Context appContext;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        appContext = context.getApplicationContext();
        return false;
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        reportNotAvailable(callback);
    }

    public static void logout(V2TIMCallback callback) {
        reportNotAvailable(callback);
    }

    public static boolean isUserLogined() {
        return false;
    }

    /** The logged-in user's id; null, since nobody is ever logged in here. */
    public static String getLoginUser() {
        return null;
    }

    /**
     * The running application (found through the framework, as TUIKit finds it at start-up);
     * failing that, the context given to init; null if neither is known.
     */
    public static Context getAppContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application instanceof Context) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException e) {
            // fall back to the context given to init
        }
        return appContext;
    }

    private static void reportNotAvailable(V2TIMCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError(ERR_NOT_AVAILABLE, DESC_NOT_AVAILABLE));
        }
    }
}
