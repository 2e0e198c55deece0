/*
 * Binds one electricity meter to a row: the remaining reading on a meter view, a status line, the
 * last read time, the balance, and today's and this month's usage with cost. The status is checked
 * in a fixed order: property disable first, then user disable, then online or offline. The online
 * text adds the capacity factor in watts.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;
import com.dd2007.app.ijiujiang.tools.AppTools;
import com.dd2007.app.ijiujiang.view.view.ElectricityMeterView;


public class ListElectricMetersAdapter extends BaseQuickAdapter<MeterDetailBean, BaseViewHolder> {


    public ListElectricMetersAdapter() {
        super(R.layout.listitem_meter_electric_meters, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDetailBean item) {
        final Context context = helper.itemView.getContext();
        final ElectricityMeterView m_view_meter = helper.getView(R.id.m_view_meter);
        final TextView tv_electric_status = helper.getView(R.id.tv_electric_status);

        // The margin is scaled by 100 and truncated to an int before being passed as text, e.g.
        // 5.5 becomes "550"; digits past the second decimal are dropped.
        m_view_meter.setMeterCode((int) (item.getDeviceMargin() * 100) + "");

        // Property disable overrides everything else, so such a meter reads "物业禁用" even when it is
        // online.
        if (item.getIsProperty() == 1) {
            tv_electric_status.setText("物业禁用");
            tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else {
            if (item.getUseState() == 1) {
                tv_electric_status.setText("已禁用");
                tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
            } else {
                if (item.getMeterStatus() == 1) {
                    // Example: a capacity factor of 1200 shows "在线（1200W）".
                    tv_electric_status.setText("在线（" + item.getCapacityFactor() + "W）");
                    tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeGreen));
                } else {
                    tv_electric_status.setText("离线");
                    tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
                }
            }

        }

        // Every amount goes through AppTools.double0Retain; usage is in 度 with its money in 元
        // inside parentheses.
        helper.setText(R.id.tv_electric_time, item.getReadTime())
                .setText(R.id.tv_electric_thebalance, "（" + AppTools.double0Retain(item.getDeviceBalance()) + "元）")
                .setText(R.id.tv_electric_today, AppTools.double0Retain(item.getTheDosage()) + "度(" + AppTools.double0Retain(item.getTheMoney()) + "元)")
                .setText(R.id.tv_electric_month, AppTools.double0Retain(item.getMonthDosage()) + "度(" + AppTools.double0Retain(item.getMonthAmount()) + "元)");

    }
}
