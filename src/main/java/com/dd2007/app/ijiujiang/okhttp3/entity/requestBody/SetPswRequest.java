/*
 * Holds what the user types while registering or changing a password, so one Serializable object
 * can move between screens with all seven String fields. Every field has a plain getter and setter
 * and no checks, and nothing here compares pwd with pwds, so callers must check that they match.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

import java.io.Serializable;

/**
 * Register / password change request, carried between the code and password screens.
 */
public class SetPswRequest implements Serializable {
    private String phone;
    private String pwd;
    /** password repeated */
    private String pwds;
    /** SMS verification code */
    private String dmessage;
    /**
     * recommendCode, code and randomstr stay null until set, and they are serialized along with
     * the rest.
     */
    private String recommendCode;
    private String code;
    private String randomstr;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPwds() {
        return pwds;
    }

    public void setPwds(String pwds) {
        this.pwds = pwds;
    }

    public String getDmessage() {
        return dmessage;
    }

    public void setDmessage(String dmessage) {
        this.dmessage = dmessage;
    }

    public String getRecommendCode() {
        return recommendCode;
    }

    public void setRecommendCode(String recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    public String getCode() {
        return code;
    }

    public String getRandomstr() {
        return randomstr;
    }
}
