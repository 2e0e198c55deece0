/* Stand-in for JIGUANG JShare (vendor SDK, not served here): the WeChat Moments platform name. */
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";
}
