/*
 * Mutable request holder of eleven string fields describing an operator, a house, a device
 * (address, type, id and number), a payment type, a deal type and a chosen package (id, money and
 * name). Each field has a plain getter and setter with no checks, so unset fields stay null.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.requestBody;

@SuppressWarnings("unused")
public class ClubCardRechargeRequest {
    private String operatorId;
    private String houseId;
    private String deviceAddress;
    private String deviceType;
    private String deviceId;
    private String payType;
    private String dealType;
    private String packageId;
    /**
     * Kept as a String, so any amount text the caller supplies passes through unchanged; nothing
     * here parses, rounds or checks it against the package.
     */
    private String packageMoney;
    private String packageName;
    private String deviceNo;

    /**
     * Accessors come in a different order from the field declarations, and that order has no
     * effect.
     */
    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPackageMoney() {
        return packageMoney;
    }

    public void setPackageMoney(String packageMoney) {
        this.packageMoney = packageMoney;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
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

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * operatorId is declared first, but its accessors come last.
     */
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
