package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * Result of the pay portal, posted when it closes.
 * state is the result text (e.g. "取消支付"), payType the chosen way, time when the result was known.
 */
public class AppPayResultEvent {
    private boolean success;
    private String state;
    private String payType;
    private String time;
    private String money;
    private String payState;
    /** mainIds of the paid records, when the payment had any */
    private String recordId;

    public AppPayResultEvent(boolean success, String state, String payType, String time) {
        this.success = success;
        this.state = state;
        this.payType = payType;
        this.time = time;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getState() {
        return state;
    }

    public String getPayType() {
        return payType;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayState(String payState) {
        this.payState = payState;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
