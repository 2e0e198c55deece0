package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class RefundCountMoneyBean extends BaseResult {

    /**
     * The amount that may be refunded for the given order items.
     */
    private String data;

    public String getData() {
        return data;
    }
}
