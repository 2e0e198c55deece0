/*
 * One recharge record that can be invoiced: its creation time as a string and its payment amount
 * as an int.
 */
package com.dd2007.app.shengyijing.bean.advertisement.invoice;

import java.io.Serializable;

/**
 * 可开票的充值记录
 */
public class QueryInvoicingRechargeRecordBean implements Serializable {
    private String createTime;
    private int paymentAmount;

    public String getCreateTime() {
        return createTime;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }
}
