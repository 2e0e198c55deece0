/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): conversation types. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
}
