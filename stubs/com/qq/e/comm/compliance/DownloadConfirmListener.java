/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): the app-download confirmation hook a splash ad may be given (no ad, so it is never asked). */
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
