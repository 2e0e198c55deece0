/*
 * Groups twenty-two payment-related values in one mutable object that is filled through setters
 * and read back through getters, with no logic in between. Every field is a String, so amounts,
 * identifiers and numeric codes all travel as text, and a caller that needs arithmetic or
 * comparison must parse them itself. No constructor is declared, so every field of a fresh
 * instance is null until its setter runs. Nothing checks or converts what a setter receives.
 */
package com.dd2007.app.shengyijing.bean;

public class WXMiniEncodeBean {

    /**
     * houseId:123#123
     * userPayType:1
     * typePay:1
     * yhMoney:400
     * payUrl: 2012
     * userName
     * userId: 123
     * token: 1234
     * companyId: 123
     * payUse:1
     * payCanalType:1
     * payMoney: 12.00
     * payType: 1
     * goodsDestial: 您已支付物业费
     * appType: 1
     * userAccount
     * mchMsgId: 12345
     * payScence: 3
     * originalMoney
     * tradeType
     * openId
     * payState
     */
    private String houseId;
    /**
     * Kept as text like payMoney and originalMoney. No sum or difference between these three is
     * computed here, so any consistency between them is up to the code that sets them.
     */
    private String yhMoney;
    private String payUrl;
    private String userName;
    private String userId;
    /**
     * Stored and returned exactly as given. toString is not overridden, so printing an instance
     * shows only the class name and hash code, not this value.
     */
    private String token;
    private String companyId;
    private String payUse;
    private String payCanalType;
    /**
     * Because the amount is a String, it passes on exactly as set. A value such as 12.00 keeps
     * both decimals, whereas a double would print as 12.0.
     */
    private String payMoney;
    private String payType;
    private String goodsDestial;
    private String appType;
    private String userAccount;
    private String mchMsgId;
    /**
     * payScence, payType, userPayType, typePay and the other code fields are strings, so tests
     * against a code need equals with a string such as "1". Using == checks identity and can miss
     * equal text.
     */
    private String payScence;
    private String userPayType;
    private String typePay;
    private String originalMoney;
    private String tradeType;
    private String openId;
    private String payState;

    /**
     * Each getter returns the stored reference with no default, so a field that was never set
     * reads as null and must be guarded before calling methods on it.
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserPayType() {
        return userPayType;
    }

    public void setUserPayType(String userPayType) {
        this.userPayType = userPayType;
    }

    public String getTypePay() {
        return typePay;
    }

    public void setTypePay(String typePay) {
        this.typePay = typePay;
    }

    public String getYhMoney() {
        return yhMoney;
    }

    public void setYhMoney(String yhMoney) {
        this.yhMoney = yhMoney;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPayUse() {
        return payUse;
    }

    public void setPayUse(String payUse) {
        this.payUse = payUse;
    }

    public String getPayCanalType() {
        return payCanalType;
    }

    public void setPayCanalType(String payCanalType) {
        this.payCanalType = payCanalType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoodsDestial() {
        return goodsDestial;
    }

    public void setGoodsDestial(String goodsDestial) {
        this.goodsDestial = goodsDestial;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getMchMsgId() {
        return mchMsgId;
    }

    public void setMchMsgId(String mchMsgId) {
        this.mchMsgId = mchMsgId;
    }

    public String getPayScence() {
        return payScence;
    }

    public void setPayScence(String payScence) {
        this.payScence = payScence;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }
}
