/*
 * Holds one IM contact's profile for display: account id, nickname, avatar address, gender and
 * signature. Every field has a setter, so a caller fills it step by step from SDK profile data.
 */
package com.dd2007.app.ijiujiang.tengxunim.contact.bean;

/**
 * An IM contact's profile: account id, nickname, avatar, gender (the SDK's value) and signature.
 */
public class ContactItemBean {

    private String id;
    private String nickName;
    private String avatarUrl;
    /**
     * Kept as the SDK's raw int and never mapped to text here. Any field left unset stays null, or
     * 0 for gender.
     */
    private int gender;
    private String signature;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
