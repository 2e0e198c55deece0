/*
 * Shows recharge history rows with the operation time, the amount marked as an incoming sum, and
 * the card number. The constructor passes null as the data, so rows appear only once data is set
 * through the base adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.ChargeMoneyHistoryResponse;

public class ListChargeMoneyHistoryAdapter extends BaseQuickAdapter<ChargeMoneyHistoryResponse.DataBean, BaseViewHolder> {


    public ListChargeMoneyHistoryAdapter() {
        super(R.layout.listitem_chargemoney_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper,ChargeMoneyHistoryResponse.DataBean item) {
        // The amount gets a "+" prefix and a 元 suffix; for example, an inmoney of 50 displays as
        // "+50元".
        helper.setText(R.id.tv_optTime, item.getOptTime())
                .setText(R.id.tv_inmoney, "+" + item.getInmoney() + "元")
                .setText(R.id.tv_card_no, item.getCardno());
    }
}
