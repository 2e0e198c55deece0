/*
 * Response wrapper with a success flag, a message and a list of merchant refund reason entries,
 * each holding one reason text.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商家退款原因
 */
public class RefundReasonBean implements Serializable {
    private List<DataBean> data;
    private String msg;
    private boolean state;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isState() {
        return state;
    }

    /**
     * One-field wrapper, so callers read each reason through getBusRefundReason rather than from a
     * plain string list.
     */
    public static class DataBean implements Serializable {
        private String busRefundReason;

        public String getBusRefundReason() {
            return busRefundReason;
        }
    }
}
