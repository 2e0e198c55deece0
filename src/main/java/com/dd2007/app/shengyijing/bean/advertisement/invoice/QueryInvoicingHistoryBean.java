/*
 * One past invoicing request: when it was applied for, its id and amount, and two int codes for
 * the title type and the invoice state. All fields are read-only, and the amount stays a string.
 */
package com.dd2007.app.shengyijing.bean.advertisement.invoice;

import java.io.Serializable;

/**
 * 开票历史
 */
public class QueryInvoicingHistoryBean implements Serializable {
    private String applyTime;
    private String id;
    private String invoiceAmount;
    private int invoiceHeadType;
    private int invoiceState;

    public String getApplyTime() {
        return applyTime;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceHeadType() {
        return invoiceHeadType;
    }

    public int getInvoiceState() {
        return invoiceState;
    }
}
