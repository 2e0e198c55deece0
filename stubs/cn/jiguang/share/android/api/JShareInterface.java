/* Stand-in for JIGUANG JShare (vendor SDK, not served here): no QQ/WeChat client or share service is available, so share and getUserInfo answer onError with code 40009 (client not installed) on the main thread. */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {

    /** JShare's "client not installed" code. */
    private static final int ERR_CLIENT_NOT_INSTALLED = 40009;
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_SHARE,
                ERR_CLIENT_NOT_INSTALLED, notAvailable(platformName)));
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_USER_INFO,
                ERR_CLIENT_NOT_INSTALLED, notAvailable(platformName)));
    }

    private static Throwable notAvailable(String platformName) {
        return new Exception(platformName + " is not available: its client is not installed");
    }
}
