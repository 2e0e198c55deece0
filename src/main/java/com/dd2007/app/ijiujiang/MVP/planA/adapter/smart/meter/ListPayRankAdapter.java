/*
 * Lists meter recharge records, showing the meter number, the creation time and the amount with a
 * leading plus sign.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterRechargeRecordResponse;


public class ListPayRankAdapter extends BaseQuickAdapter<MeterRechargeRecordResponse.DataBean.DataListBean, BaseViewHolder> {


    public ListPayRankAdapter() {
        super(R.layout.listitem_meter_pay_rank, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterRechargeRecordResponse.DataBean.DataListBean item) {
        // The plus sign is added to whatever getMoney returns, with no formatting.
        helper.setText(R.id.tv_meter_meterno, "编号：" + item.getMeterNo())
                .setText(R.id.tv_meter_time, item.getCreateTime())
                .setText(R.id.tv_meter_money, "+" + item.getMoney());
    }
}
