/*
 * Serializable record of a charging card and its device, made of strings and ints with
 * getter/setter pairs that store values unchanged. Money and time values are kept as strings, and
 * the int fields read as 0 when unset. Because the class implements Serializable, its field layout
 * is part of its serialized form.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class RechargeCardInfoBean implements Serializable {

    private String appID;
    /**
     * cardState, neighId and macid are the only primitives. Each reads 0 when absent, unlike the
     * String fields, which read null.
     */
    private int cardState;
    /**
     * powermoney and accmoney are Strings, so any arithmetic on them requires parsing. An empty or
     * non-numeric value only surfaces at that point.
     */
    private String powermoney;
    private String sendcardNo;
    private String accmoney;
    private int neighId;
    /**
     * powertime is an unparsed string in whatever format the source supplied.
     */
    private String powertime;
    private String cardno;
    private String neighName;
    /**
     * usrname and usrphone are spelled this way in both the field and accessor names, so
     * name-based mapping uses these spellings.
     */
    private String usrname;
    private String socketId;
    private String stakeId;
    private String deviceOperatorId;
    private String deviceHouseId;
    private String deviceName;
    /**
     * cancelNoloadCheck is a String, not a boolean, so checks against it compare text.
     */
    private String cancelNoloadCheck;
    private String projectMobile;

    private String usrphone;
    private String stationno;
    /**
     * macid is an int here and in RechargeSocketBean, and stationno is a String in both, so values
     * can be copied between them without conversion.
     */
    private int macid;
    public String getProjectMobile() {
        return projectMobile;
    }

    public void setProjectMobile(String projectMobile) {
        this.projectMobile = projectMobile;
    }

    public String getCancelNoloadCheck() {
        return cancelNoloadCheck;
    }

    public void setCancelNoloadCheck(String cancelNoloadCheck) {
        this.cancelNoloadCheck = cancelNoloadCheck;
    }

    public int getMacid() {
        return macid;
    }

    public void setMacid(int macid) {
        this.macid = macid;
    }

    public String getUsrphone() {
        return usrphone;
    }

    public void setUsrphone(String usrphone) {
        this.usrphone = usrphone;
    }

    public String getStationno() {
        return stationno;
    }

    public void setStationno(String stationno) {
        this.stationno = stationno;
    }

    public int getCardState() {
        return cardState;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public String getPowermoney() {
        return powermoney;
    }

    public void setPowermoney(String powermoney) {
        this.powermoney = powermoney;
    }

    public String getSendcardNo() {
        return sendcardNo;
    }

    public void setSendcardNo(String sendcardNo) {
        this.sendcardNo = sendcardNo;
    }

    public String getAccmoney() {
        return accmoney;
    }

    public void setAccmoney(String accmoney) {
        this.accmoney = accmoney;
    }

    public int getNeighId() {
        return neighId;
    }

    public void setNeighId(int neighId) {
        this.neighId = neighId;
    }

    public String getPowertime() {
        return powertime;
    }

    public void setPowertime(String powertime) {
        this.powertime = powertime;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getNeighName() {
        return neighName;
    }

    public void setNeighName(String neighName) {
        this.neighName = neighName;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public String getStakeId() {
        return stakeId;
    }

    public void setStakeId(String stakeId) {
        this.stakeId = stakeId;
    }

    public String getDeviceOperatorId() {
        return deviceOperatorId;
    }

    public void setDeviceOperatorId(String deviceOperatorId) {
        this.deviceOperatorId = deviceOperatorId;
    }

    public String getDeviceHouseId() {
        return deviceHouseId;
    }

    public void setDeviceHouseId(String deviceHouseId) {
        this.deviceHouseId = deviceHouseId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
