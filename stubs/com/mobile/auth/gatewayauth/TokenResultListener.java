/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): token and environment-check results, as TokenRet JSON. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
