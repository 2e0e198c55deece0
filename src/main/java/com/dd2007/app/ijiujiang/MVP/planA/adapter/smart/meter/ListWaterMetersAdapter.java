/*
 * Binds one water meter to a row: a status line, the last read time, the remaining margin and
 * optional money details. The status uses the same order as the electricity rows: property
 * disable, then user disable, then online or offline. showDetailMoney decides whether the balance
 * and the costs are shown or only the volumes.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.tools.AppTools;


public class ListWaterMetersAdapter extends BaseQuickAdapter<MeterDetailBean, BaseViewHolder> {

    public ListWaterMetersAdapter() {
        super(R.layout.listitem_meter_water_meters, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDetailBean item) {
        final Context context = helper.itemView.getContext();
        final TextView tv_water_status = helper.getView(R.id.tv_water_status);
        final TextView tv_water_thebalance = helper.getView(R.id.tv_water_thebalance);

        if (item.getIsProperty() == 1) {
            tv_water_status.setText("物业禁用");
            tv_water_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else {
            if (item.getUseState() == 1) {
                tv_water_status.setText("已禁用");
                tv_water_status.setTextColor(context.getResources().getColor(R.color.themeRed));
            } else {
                if (item.getMeterStatus() == 1) {
                    tv_water_status.setText("在线");
                    tv_water_status.setTextColor(context.getResources().getColor(R.color.themeGreen));
                } else {
                    tv_water_status.setText("离线");
                    tv_water_status.setTextColor(context.getResources().getColor(R.color.themeRed));
                }
            }

        }

        // Casting the margin to int truncates it, e.g. 7.9 shows "7".
        helper.setText(R.id.tv_water_time, item.getReadTime())
                .setText(R.id.tv_water_themargin, (int) item.getDeviceMargin() + "");

        // A value of 0 shows the balance and money. Any other value hides the balance with GONE,
        // so its space collapses, and the usage lines show volume only.
        if (item.getShowDetailMoney() == 0) {
            // Visibility is restored on every bind because a recycled row may have been hidden by
            // the other branch.
            tv_water_thebalance.setVisibility(View.VISIBLE);
            double m = item.getDeviceBalance();
            String temp = AppTools.double0Retain(m);
            // Balances above 1000 are cut to whole yuan, e.g. 1234.56 shows "1234元"; at or below
            // 1000 the double0Retain text is kept.
            if (m > 1000) temp = String.valueOf((int) (m));
            tv_water_thebalance.setText(temp + "元");

            helper.setText(R.id.tv_water_today, AppTools.double0Retain(item.getTheDosage()) + "m³(" + AppTools.double0Retain(item.getTheMoney()) + "元)")
                    .setText(R.id.tv_water_month, AppTools.double0Retain(item.getMonthDosage()) + "m³(" + AppTools.double0Retain(item.getMonthAmount()) + "元)");
        } else {
            tv_water_thebalance.setVisibility(View.GONE);
            helper.setText(R.id.tv_water_today, AppTools.double0Retain(item.getTheDosage()) + "m³")
                    .setText(R.id.tv_water_month, AppTools.double0Retain(item.getMonthDosage()) + "m³");
        }
    }
}
