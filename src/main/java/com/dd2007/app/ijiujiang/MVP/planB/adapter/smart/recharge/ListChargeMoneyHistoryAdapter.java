/*
 * Binds each recharge-history entry from ChargeMoneyHistoryResponse into one list row, showing the
 * operation time, the amount with a plus sign and unit suffix, and the card number.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.recharge;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.ChargeMoneyHistoryResponse;

//充值记录
public class ListChargeMoneyHistoryAdapter extends BaseQuickAdapter<ChargeMoneyHistoryResponse.DataBean, BaseViewHolder> {

    public ListChargeMoneyHistoryAdapter() {
        // Passing null starts the adapter with an empty list; rows appear once data is supplied
        // later.
        super(R.layout.listitem_chargemoney_history, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ChargeMoneyHistoryResponse.DataBean item) {
        helper.setText(R.id.tv_optTime, item.getOptTime())
                .setText(R.id.tv_inmoney, "+" + item.getInmoney() + "元")//充值金额
                .setText(R.id.tv_card_no, item.getCardno());//卡号
    }
}
