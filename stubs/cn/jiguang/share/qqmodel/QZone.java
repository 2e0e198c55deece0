/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the QZone platform name. */
package cn.jiguang.share.qqmodel;

public class QZone {

    public static final String Name = "QZone";
}
