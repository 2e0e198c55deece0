/*
 * Serializable holder of a device's macid, stationno, sendmacNo and state, with plain
 * getter/setter pairs.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeSocketBean implements Serializable {

    private int macid;
    private String stationno;
    private String sendmacNo;
    /**
     * Gson maps the JSON key "state" to stateX. Without the annotation, Gson would expect "stateX"
     * and leave stateX at 0 for input that uses "state".
     */
    @SerializedName("state")
    private int stateX;

    public int getMacid() {
        return macid;
    }

    public void setMacid(int macid) {
        this.macid = macid;
    }

    public String getStationno() {
        return stationno;
    }

    public void setStationno(String stationno) {
        this.stationno = stationno;
    }

    public String getSendmacNo() {
        return sendmacNo;
    }

    public void setSendmacNo(String sendmacNo) {
        this.sendmacNo = sendmacNo;
    }

    public int getStateX() {
        return stateX;
    }

    public void setStateX(int stateX) {
        this.stateX = stateX;
    }
}
