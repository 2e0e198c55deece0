/*
 * Filter conditions for the funds detail query: a time range, an income-or-expense choice and a
 * trade type. All four are strings with getters and setters. Every field starts null, so a filter
 * that is never set stays null.
 */
package com.dd2007.app.shengyijing.bean.request;

import java.io.Serializable;

/**
 * 资金明细筛选条件
 */
public class AssetScreenRequest implements Serializable {
    private String endTime;
    private String inOrOut;
    private String startTime;
    private String tradType;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTradType() {
        return tradType;
    }

    public void setTradType(String tradType) {
        this.tradType = tradType;
    }
}
