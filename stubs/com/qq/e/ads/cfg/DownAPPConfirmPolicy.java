/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): app-download confirmation policies. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default
}
