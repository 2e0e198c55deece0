/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the WeChat platform name. */
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
