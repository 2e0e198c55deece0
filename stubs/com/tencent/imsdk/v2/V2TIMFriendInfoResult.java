/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): the result of a friend lookup (none is ever returned here). */
package com.tencent.imsdk.v2;

public class V2TIMFriendInfoResult {

    V2TIMFriendInfo friendInfo;

    public V2TIMFriendInfo getFriendInfo() {
        return friendInfo;
    }
}
