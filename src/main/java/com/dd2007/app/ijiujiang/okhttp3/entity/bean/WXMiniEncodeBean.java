/*
 * Mutable holder of twenty-two String fields, filled through the setters and read back through the
 * getters. Most of the fields are named for payment details such as amounts, pay channel and type,
 * scene and state. It does no validation, parsing or formatting of its own.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

public class WXMiniEncodeBean {

    /**
     * No field has an initializer, so each getter returns null until its setter has been called;
     * nothing in the class requires any field to be filled.
     */
    private String houseId;
    private String userPayType;
    private String typePay;
    /**
     * yhMoney, payMoney and originalMoney are all Strings, so the class neither parses them nor
     * checks them against each other; a value such as "12.50" is stored and returned exactly as
     * given.
     */
    private String yhMoney;
    private String payUrl;
    private String userName;
    private String userId;
    /**
     * The token is held as an ordinary String field with a public getter, so anything holding the
     * instance can read it.
     */
    private String token;
    private String companyId;
    private String payUse;
    /**
     * payCanalType, payType, typePay and userPayType are separate free-form Strings; the class
     * does not restrict them to a set of values or keep them consistent with one another.
     */
    private String payCanalType;
    private String payMoney;
    private String payType;
    /**
     * Stored verbatim; neither its length nor its content is limited here.
     */
    private String goodsDestial;//费用描述
    private String appType;
    private String userAccount;
    private String mchMsgId;
    private String payScence;
    private String originalMoney;
    private String tradeType;
    private String openId;
    /**
     * payState is just another settable String; the class has no transitions or checks on which
     * value may follow which.
     */
    private String payState;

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
