/*
 * Lists payment records, each with a signed amount, plan name and creation time. Taps on a row's
 * look button go, with that row's plan id, to the listener given through setClickListener.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayListBean;

public class PayListAdapter extends BaseQuickAdapter<PayListBean.Data, BaseViewHolder> {

    private Activity mAct;

    public PayListAdapter(Activity activity) {
        super(R.layout.listitem_pay_list);
        this.mAct = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayListBean.Data item) {
        // priceType must parse as an integer: a positive value shows the look button, zero or
        // negative hides it, and a non-numeric string throws during binding.
        int type = Integer.parseInt(item.getPriceType());
        // payType 0 is shown with a minus sign, and every other value with a plus.
        if (item.getPayType() == 0) {
            helper.setText(R.id.gg_money, "-" + item.getPayment() + "元");
        } else {
            helper.setText(R.id.gg_money, "+" + item.getPayment() + "元");
        }
        helper.setText(R.id.gg_type, item.getPlanName());
        helper.setText(R.id.gg_time, item.getCreateTime());
        helper.setVisible(R.id.gg_look, type > 0);
        helper.getView(R.id.gg_look).setOnClickListener((view) -> {
            click.toInfo(item.getPlanId());
        });
    }

    public ClickListener click;

    public void setClickListener(ClickListener click) {
        this.click = click;
    }

    public interface ClickListener {
        void toInfo(String planId);
    }
}
