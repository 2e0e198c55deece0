/*
 * Lists meter usage by period, showing the date range, the usage and the amount. The type string
 * given to the constructor decides which fields are read and which unit is shown.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterWaterEmployResponse;


public class ListEmployRankAdapter extends BaseQuickAdapter<MeterWaterEmployResponse.DataBeanX.DataBean, BaseViewHolder> {


    private final String type;

    public ListEmployRankAdapter(String type) {
        super(R.layout.listitem_meter_employ_rank, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterWaterEmployResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_timesection, item.getStartDate() + "至" + item.getEndDate());

        // For type "0" the row reads useDosage and useMoney with 度. Any other value, including
        // null since TextUtils.equals is null-safe, reads thisyl and amountReceivable with m³.
        if (TextUtils.equals("0", type)) {
            helper.setText(R.id.tv_thisyl, item.getUseDosage() + "度")
                    .setText(R.id.tv_amountReceivable, item.getUseMoney() + "元");
        } else {
            helper.setText(R.id.tv_thisyl, item.getThisyl() + "m³")
                    .setText(R.id.tv_amountReceivable, item.getAmountReceivable() + "元");
        }
    }
}
