/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): the offline push shown for a sent message. */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
