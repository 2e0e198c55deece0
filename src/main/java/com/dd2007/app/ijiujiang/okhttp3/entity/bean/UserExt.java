/*
 * Holds one password notice string; getter and setter do no checking or defaulting.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class UserExt {
    private String passwordNotice;

    public String getPasswordNotice() {
        return passwordNotice;
    }

    public void setPasswordNotice(String passwordNotice) {
        this.passwordNotice = passwordNotice;
    }
}
