/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): the data bound to a loaded ad (no ad is ever loaded here). */
package com.qq.e.comm.pi;

public interface AdData {

    String getTitle();

    String getDesc();

    int getAdPatternType();

    int getECPMLevel();

    int getVideoDuration();
}
