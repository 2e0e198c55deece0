/*
 * Binds each account charge record to a list row, showing its label, time and credited amount,
 * plus the amount actually paid for top-ups.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ChargeListBean;

public class AccountAdapter extends BaseQuickAdapter<ChargeListBean.Data, BaseViewHolder> {

    public AccountAdapter() {
        super(R.layout.listitem_account);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeListBean.Data item) {
        // Charger code 101 marks a plan refund; any other code is labelled as a top-up with the
        // charger name in full-width brackets.
        helper.setText(R.id.pay_type,item.getChargerCode()==101?"投放计划退款":("充值（"+item.getChargerName()+"）"));
        helper.setText( R.id.item_time, item.getChargeTime());
        helper.setText( R.id.item_money, "+"+item.getChargeBalance() + "元");
        // Refund rows get an empty paid-amount text.
        helper.setText( R.id.true_money, item.getChargerCode()==101?"":("（实付" + item.getPaidBalance() + "元）"));

    }
}
