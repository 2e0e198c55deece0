/*
 * Binds water-fee billing periods to list rows, each showing its date range, its amount in yuan
 * and a checkbox for selection. Tapping the checkbox flips the item's own choose flag and then
 * asks the view to recompute the money total. The flag on the data bean, not the checkbox widget,
 * is the selection state that outlives a rebind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.meterChargeWater.MeterChargeWaterContract;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterWaterRechargeResponse;

public class ListWaterRateAdapter extends BaseQuickAdapter<MeterWaterRechargeResponse.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * View callback supplied at construction and called after every checkbox tap.
     */
    MeterChargeWaterContract.View mView;

    public ListWaterRateAdapter(MeterChargeWaterContract.View view) {
        super(R.layout.listitem_meter_water_rate, null);
        mView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeterWaterRechargeResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_timesection, item.getStartDate() + "至" + item.getEndDate())
                .setText(R.id.tv_money, item.getWsAmount() + "元");

        final CheckBox box =  helper.getView(R.id.cb_isChoose);
        // Set from the bean on every bind, so a recycled row shows this item's state rather than
        // the previous item's tick.
        box.setChecked(item.isChoose());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the view is told, so any total built from the beans
                // already sees the new value.
                item.setChoose(!item.isChoose());
                mView.summationWaterMoney();
            }
        });
    }
}
