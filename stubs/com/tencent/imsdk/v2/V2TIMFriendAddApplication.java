/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): a friend request: the user asked, its wording and its source, as given. */
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {

    String userID;
    String addWording;
    String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
