/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): an IM user's full profile (none is ever returned here). */
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {

    int gender;
    String selfSignature;

    public int getGender() {
        return gender;
    }

    public String getSelfSignature() {
        return selfSignature;
    }
}
