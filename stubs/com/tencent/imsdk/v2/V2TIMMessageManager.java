/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): the IM service cannot be reached, so every request answers onError(6013, "IM service not available") on the main thread. */
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        NotAvailable.report(callback);
    }
}
