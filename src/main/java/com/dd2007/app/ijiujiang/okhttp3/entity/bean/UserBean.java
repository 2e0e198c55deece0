/*
 * Stores a user's ids, name, phone, profile details and login tokens in a LiteOrm table named
 * user. Every string field has a setter, so a login reply or a token refresh can write into the
 * same object before it is saved.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * The table name user is what LiteOrm queries and writes; renaming it points the app at a
 * different, empty table.
 */
@Table("user")
public class UserBean {

    /**
     * The stored user is kept as a single row: every save writes row 1 again, so the query always
     * returns the user saved last.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private int id_key = 1;

    /**
     * uid and userId are two separate ids; both are stored, and neither is derived from the other
     * here.
     */
    private String uid;
    private String userId;
    private String userName;
    private String phone;
    private String sex;
    private String birthdate;
    private String identity;
    /**
     * The three tokens are kept beside the profile fields in the same row, so one save updates
     * both.
     */
    private String mobileToken;
    private String accessToken;
    private String refreshToken;
    /**
     * expiresTime and refreshExpiresTime are strings; any check against the current time has to
     * parse them first.
     */
    private String expiresTime;
    private String refreshExpiresTime;
    private String headerClient;
    private String balanceId;
    /**
     * dianduyunUserId and dianduyunUserName are kept as a separate id and name next to userId and
     * userName.
     */
    private String dianduyunUserId;
    private String dianduyunUserName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMobileToken() {
        return mobileToken;
    }

    public void setMobileToken(String mobileToken) {
        this.mobileToken = mobileToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Setters only change this object; the stored row keeps the old token until the object is
     * saved again.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getRefreshExpiresTime() {
        return refreshExpiresTime;
    }

    public void setRefreshExpiresTime(String refreshExpiresTime) {
        this.refreshExpiresTime = refreshExpiresTime;
    }

    public void setHeaderClient(String headerClient) {
        this.headerClient = headerClient;
    }

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getDianduyunUserId() {
        return dianduyunUserId;
    }

    public void setDianduyunUserId(String dianduyunUserId) {
        this.dianduyunUserId = dianduyunUserId;
    }

    public String getDianduyunUserName() {
        return dianduyunUserName;
    }

    public void setDianduyunUserName(String dianduyunUserName) {
        this.dianduyunUserName = dianduyunUserName;
    }
}
