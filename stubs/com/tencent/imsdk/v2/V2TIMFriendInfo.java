/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): a friend entry (none is ever returned here). */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    String userID;
    String friendRemark;

    public String getUserID() {
        return userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }
}
