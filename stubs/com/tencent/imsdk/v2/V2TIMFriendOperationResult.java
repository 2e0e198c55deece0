/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): the result of a friend or blacklist change (none is ever returned here). */
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {

    int resultCode;
    String resultInfo;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
