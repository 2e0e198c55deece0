/* Stand-in for the Tencent IM SDK V2TIM API (vendor SDK, not served here; the served imsdk 5.1.62 lacks members the code calls): IM SDK settings given at initialisation. */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
