/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): the SDK's logging switch. */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    PnsReporter() {
    }

    public void setLoggerEnable(boolean enable) {
    }
}
