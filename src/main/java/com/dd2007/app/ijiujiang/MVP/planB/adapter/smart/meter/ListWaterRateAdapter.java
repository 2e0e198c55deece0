/*
 * Lists water charge periods, each with a checkbox. A tap on the checkbox flips the item's chosen
 * flag and then calls summationWaterMoney on the contract view passed in at construction.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.meterChargeWater.MeterChargeWaterContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterWaterRechargeResponse;

public class ListWaterRateAdapter extends BaseQuickAdapter<MeterWaterRechargeResponse.DataBeanX.DataBean, BaseViewHolder> {
    MeterChargeWaterContract.View mView;

    public ListWaterRateAdapter(MeterChargeWaterContract.View view) {
        super(R.layout.listitem_meter_water_rate, null);
        this.mView = view;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MeterWaterRechargeResponse.DataBeanX.DataBean item) {

        helper.setText(R.id.tv_timesection, item.getStartDate() + "至" + item.getEndDate())
                .setText(R.id.tv_money, item.getWsAmount() + "元");

        CheckBox cb_isChoose = helper.getView(R.id.cb_isChoose);
        // The checked state is read from the item on every bind, so a recycled checkbox shows this
        // item's choice and not the previous row's.
        cb_isChoose.setChecked(item.isChoose());
        // A click listener is not fired by the setChecked call above, so only a user tap flips the
        // flag, and the flip happens before summationWaterMoney runs so the view sees the new
        // state.
        cb_isChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setChoose(!item.isChoose());
                mView.summationWaterMoney();
            }
        });
    }
}
