/*
 * One recharge option pairing the recharge amount with the present amount, both read-only strings
 * that are not parsed here.
 */
package com.dd2007.app.shengyijing.bean;

import java.io.Serializable;

/**
 * 广告充值套餐
 */
public class RechargePackagesItemBean implements Serializable {
    private String presentAmount;
    private String rechargeAmount;

    public String getPresentAmount() {
        return presentAmount;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }
}
