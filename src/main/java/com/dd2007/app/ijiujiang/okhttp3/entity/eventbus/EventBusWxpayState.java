package com.dd2007.app.ijiujiang.okhttp3.entity.eventbus;

/**
 * WeChat pay result rebroadcast from the WeChat callback activities: state is "支付成功", "支付失败" or "取消支付".
 */
public class EventBusWxpayState {
    private boolean success;
    private String state;

    public EventBusWxpayState(boolean success, String state) {
        this.success = success;
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getState() {
        return state;
    }
}
