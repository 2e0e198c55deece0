/*
 * Holds one refund proof's id and its stored path as a pair, with plain getters and setters and no
 * checks, so either value may be null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class RefundImgageBean {
    //凭证id
    private String credentialsId;
    //凭证
    private String credentialsPath;

    public String getCredentialsId() {
        return credentialsId;
    }

    public void setCredentialsId(String credentialsId) {
        this.credentialsId = credentialsId;
    }

    public String getCredentialsPath() {
        return credentialsPath;
    }

    public void setCredentialsPath(String credentialsPath) {
        this.credentialsPath = credentialsPath;
    }
}
