/*
 * Lists charging history records, one row each, with the device name, the labelled charge time,
 * the amount shown as a deduction, and the end time. Data is supplied later through the base
 * adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeHistoryResponse;

public class ListRechargeHistoryAdapter extends BaseQuickAdapter<RechargeHistoryResponse.DataBean, BaseViewHolder> {

    public ListRechargeHistoryAdapter() {
        super(R.layout.listitem_recharge_history_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeHistoryResponse.DataBean item) {
        // The amount gets a "-" prefix and a 元 suffix, so a totalmoney of 3.5 reads "-3.5元". The
        // time-scope view receives only the end time.
        helper
                .setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_time, "充电时间：" + item.getTimeX())
                .setText(R.id.tv_totalmoney, "-" + item.getTotalmoney() + "元")
                .setText(R.id.tv_time_scope, item.getEndTime())
        ;
    }
}
