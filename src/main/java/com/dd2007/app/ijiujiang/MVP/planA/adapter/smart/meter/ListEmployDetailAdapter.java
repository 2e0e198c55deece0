/*
 * Shows per-day meter usage: the date, the deducted amount, and the usage with a unit chosen by
 * the meter type given at construction.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterEmployDetailResponse;


public class ListEmployDetailAdapter extends BaseQuickAdapter<MeterEmployDetailResponse.DataBean, BaseViewHolder> {


    private final String meterType;

    public ListEmployDetailAdapter(String meterType) {
        super(R.layout.listitem_meter_employ_detail, null);
        this.meterType = meterType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterEmployDetailResponse.DataBean item) {
        helper.setText(R.id.tv_timesection, item.getNowDate())
                .setText(R.id.tv_amountReceivable, item.getDeductionAmount() + "元");

        // With the literal on the left, a null meterType cannot throw and falls to m³; only "0"
        // gives 度.
        if ("0".equals(meterType))
            helper.setText(R.id.tv_thisyl, item.getTheDosage() + "度");
        else
            helper.setText(R.id.tv_thisyl, item.getTheDosage() + "m³");
    }
}
