/*
 * Holds the user-facing messages shown when password, verification code or payment password input
 * fails validation.
 */
package com.dd2007.app.ijiujiang.tools;

public class ErrorBean {
    public static String PSW_UNLIKE = "两次密码输入不一致";
    public static String PSW_ILLEGAL = "密码长度不能小于8位或大于16位";
    public static String AUTHCODE_UNLIKE = "请输入验证码";
    public static String PAY_PSW_ILLEGAL = "请输入6位支付密码";
}
