/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): messages are made locally, but the IM service cannot be reached, so sending and every other request answers onError(6013, "IM service not available") on the main thread. */
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /** Makes the message locally; sending it fails. */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage();
    }

    /** Makes the message locally; sending it fails. */
    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage();
    }

    /** Answers onError; no message id is given, since nothing is sent. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        NotAvailable.report(callback);
        return null;
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        NotAvailable.report(callback);
    }
}
