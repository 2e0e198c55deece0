/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the QQ platform name. */
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";
}
