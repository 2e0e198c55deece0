/*
 * Mutable holder of fourteen string fields for a deal record: package id, name and money, pay
 * money, device id, number and address, pay type, deal record id, indentNo, useId, card id, pay
 * state and creatTime. Each field has a plain getter and setter with no validation, so unset
 * fields stay null and the class derives nothing from the others.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

@SuppressWarnings("unused")
public class CreateRechargeActiveDealRecordRequest {
    private String packageId;
    private String packageName;
    /**
     * packageMoney and payMoney are separate strings; nothing here computes or compares one
     * against the other, so a caller must set both.
     */
    private String packageMoney;
    private String payMoney;
    private String deviceId;
    private String deviceNo;
    private String deviceAddress;
    private String payType;
    private String dealRecordId;
    private String indentNo;
    /**
     * useId keeps this spelling in its field, getter and setter alike.
     */
    private String useId;
    private String cardId;
    private String payState;
    /**
     * creatTime is a plain string, so its date format is whatever the caller supplies; the class
     * neither parses it nor stamps the current time.
     */
    private String creatTime;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageMoney() {
        return packageMoney;
    }

    public void setPackageMoney(String packageMoney) {
        this.packageMoney = packageMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDealRecordId() {
        return dealRecordId;
    }

    public void setDealRecordId(String dealRecordId) {
        this.dealRecordId = dealRecordId;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public void setIndentNo(String indentNo) {
        this.indentNo = indentNo;
    }

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}
