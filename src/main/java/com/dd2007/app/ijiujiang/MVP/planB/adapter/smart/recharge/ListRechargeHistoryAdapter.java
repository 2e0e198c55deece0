/*
 * Binds each charging record from RechargeHistoryResponse into one row: the device name, a
 * labelled time, the total amount with a minus sign, and the end time.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.recharge;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.RechargeHistoryResponse;

//充电记录
public class ListRechargeHistoryAdapter extends BaseQuickAdapter<RechargeHistoryResponse.DataBean, BaseViewHolder> {

    public ListRechargeHistoryAdapter() {
        super(R.layout.listitem_recharge_history_new, null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RechargeHistoryResponse.DataBean item) {
        // The end time goes into tv_time_scope, and an amount of 12.5 is shown as "-12.5" followed
        // by the unit suffix.
        helper.setText(R.id.tv_device_name, item.getDeviceName())
                .setText(R.id.tv_time, "充电时间：" + item.getTimeX())
                .setText(R.id.tv_totalmoney, "-" + item.getTotalmoney() + "元")
                .setText(R.id.tv_time_scope, item.getEndTime());
    }
}
