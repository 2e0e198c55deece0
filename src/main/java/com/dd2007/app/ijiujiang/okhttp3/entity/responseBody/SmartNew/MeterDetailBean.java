/*
 * Holds one meter's detail as a flat Serializable bean. It does not extend BaseResult, so it
 * carries no reply status of its own. Amounts and readings are doubles, while identifiers,
 * readTime and capacityFactor are strings. Several codes (meterType, meterStatus, useState,
 * isProperty, showDetailMoney) are ints whose values are not checked here.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any field change alters the derived value and previously
 * serialized copies no longer load.
 */
public class MeterDetailBean implements Serializable {

    /**
     * isProperty and showDetailMoney are int flags, not booleans, so callers compare them against
     * numeric codes.
     */
    private int isProperty;
    private String meterId;
    private String meterNo;
    private int meterType;
    private int showDetailMoney;
    private String readTime;
    private int meterStatus;
    private int useState;
    /**
     * Money and usage figures are doubles, so a decimal amount like 0.1 is stored approximately;
     * round or format it before display.
     */
    private double deviceBalance;
    private double monthAmount;
    private double theMoney;
    private double monthDosage;
    private double theDosage;
    /**
     * capacityFactor is a string, unlike the other numeric figures, so it must be parsed before it
     * is used in calculations.
     */
    private String capacityFactor;
    private double deviceMargin;
    private String propertyId;

    public int getIsProperty() {
        return isProperty;
    }

    public void setIsProperty(int isProperty) {
        this.isProperty = isProperty;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public int getMeterType() {
        return meterType;
    }

    public void setMeterType(int meterType) {
        this.meterType = meterType;
    }

    public int getShowDetailMoney() {
        return showDetailMoney;
    }

    public void setShowDetailMoney(int showDetailMoney) {
        this.showDetailMoney = showDetailMoney;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public int getMeterStatus() {
        return meterStatus;
    }

    public void setMeterStatus(int meterStatus) {
        this.meterStatus = meterStatus;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public String getCapacityFactor() {
        return capacityFactor;
    }

    public void setCapacityFactor(String capacityFactor) {
        this.capacityFactor = capacityFactor;
    }

    public double getDeviceBalance() {
        return deviceBalance;
    }

    public void setDeviceBalance(double deviceBalance) {
        this.deviceBalance = deviceBalance;
    }

    public double getDeviceMargin() {
        return deviceMargin;
    }

    public void setDeviceMargin(double deviceMargin) {
        this.deviceMargin = deviceMargin;
    }

    public double getTheDosage() {
        return theDosage;
    }

    public void setTheDosage(double theDosage) {
        this.theDosage = theDosage;
    }

    public double getTheMoney() {
        return theMoney;
    }

    public void setTheMoney(double theMoney) {
        this.theMoney = theMoney;
    }

    public double getMonthDosage() {
        return monthDosage;
    }

    public void setMonthDosage(double monthDosage) {
        this.monthDosage = monthDosage;
    }

    public double getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(double monthAmount) {
        this.monthAmount = monthAmount;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }
}
