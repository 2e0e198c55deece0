/*
 * Mutable holder for login fields: mobile, an int type, code, psw, randomstr, wxCode, requestTime
 * and wxLoginCheck. The three constructors fill in none, three or four of these fields, and plain
 * setters fill the rest.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

public class LoginRequest {
    private String mobile;//手机号
    /**
     * Defaults to 0, so an instance built with the no-argument constructor keeps type 0 unless
     * setType is called.
     */
    private int type = 0;//登陆方式
    private String code;//验证码
    private String psw;
    private String randomstr;
    private String wxCode;
    private String requestTime;
    private String wxLoginCheck;

    public LoginRequest() {
    }

    /***
     * 账号密码登录
     */
    public LoginRequest(String mobile, String psw, int type) {
        // code, randomstr, wxCode, requestTime and wxLoginCheck remain null after this
        // constructor.
        this.mobile = mobile;
        this.psw = psw;
        this.type = type;
    }

    /***
     * 微信登录所有参数
     */
    public LoginRequest(String mobile, String psw, int type, String wxLoginCheck) {
        // Sets the same three fields as the three-argument constructor plus wxLoginCheck; code,
        // wxCode, randomstr and requestTime still need setters.
        this.mobile = mobile;
        this.psw = psw;
        this.type = type;
        this.wxLoginCheck = wxLoginCheck;
    }

    public String getWxLoginCheck() {
        return wxLoginCheck;
    }

    public void setWxLoginCheck(String wxLoginCheck) {
        this.wxLoginCheck = wxLoginCheck;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getWxCode() {
        return wxCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPsw() {
        return psw;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }
}
