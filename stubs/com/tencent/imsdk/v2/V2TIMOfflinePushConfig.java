/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK; the served 5.1.62 lacks members the code calls): a vendor push channel id with its device token. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
