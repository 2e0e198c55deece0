/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): no carrier gateway is available, so checkEnvAvailable and getLoginToken answer onTokenFailed on the main thread with a TokenRet JSON carrying code 600002 (the authorisation page cannot be opened), sent to whichever listener is set when the answer is delivered. The page configuration calls are accepted; no page is shown. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {

    /** The SDK's "failed to open the authorisation page" code. */
    private static final String CODE_NOT_AVAILABLE = "600002";
    private static final String MSG_NOT_AVAILABLE = "one-key login is not available: no carrier gateway";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String authSDKInfo) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void checkEnvAvailable(int type) {
        reportFailure();
    }

    public void getLoginToken(Context context, int timeout) {
        reportFailure();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void quitLoginPage() {
    }

    private void reportFailure() {
        String ret = new TokenRet(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE).toJson();
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(ret);
            }
        });
    }
}
