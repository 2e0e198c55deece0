/*
 * Shows the billing cycles of one recharge record, one row each, with the start-to-end period and
 * the true money in yuan.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterRechargeRecordResponse;


public class ListPayDetailAdapter extends BaseQuickAdapter<MeterRechargeRecordResponse.DataBean.DataListBean.CyclesBean, BaseViewHolder> {


    public ListPayDetailAdapter() {
        super(R.layout.listitem_meter_pay_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterRechargeRecordResponse.DataBean.DataListBean.CyclesBean item) {
        // Start and end are joined with "至" as returned, e.g. "A至B".
        helper.setText(R.id.tv_water_timesection, item.getStartTime() + "至" + item.getEndTime())
                .setText(R.id.tv_water_money, item.getTrueMoney() + "元");
    }
}
