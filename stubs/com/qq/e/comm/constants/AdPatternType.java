/* Stand-in for the Tencent GDT ads SDK (vendor SDK, not served here): ad pattern codes. */
package com.qq.e.comm.constants;

public class AdPatternType {

    public static final int NATIVE_VIDEO = 2;
}
