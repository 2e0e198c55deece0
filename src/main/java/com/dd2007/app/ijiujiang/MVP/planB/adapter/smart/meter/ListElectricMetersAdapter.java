/*
 * Fills one row per electricity meter with a dial for the remaining reading, a status label, the
 * read time, the balance, and today's and this month's usage with their cost. The status comes
 * from a fixed order of checks: property disable first, then user disable, then online or offline.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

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
        Context context = helper.itemView.getContext();
        ElectricityMeterView m_view_meter = helper.getView(R.id.m_view_meter);
        TextView tv_electric_status = helper.getView(R.id.tv_electric_status);
        // The dial gets the margin multiplied by 100 and truncated to an int, so a margin of 5.5
        // is shown as 550 and any part below the second decimal is dropped.
        m_view_meter.setMeterCode("" + (int) (item.getDeviceMargin() * 100));
        // A property disable outranks the user disable state, which outranks the online flag, so a
        // meter flagged both as property-disabled and disabled shows 物业禁用.
        if (item.getIsProperty() == 1) {
            tv_electric_status.setText("物业禁用");
            tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else if (item.getUseState() == 1) {
            tv_electric_status.setText("已禁用");
            tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else {
            if (item.getMeterStatus() == 1) {
                // Online rows append the capacity factor followed by W inside the brackets.
                tv_electric_status.setText("在线（" + item.getCapacityFactor() + "W）");
                tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeGreen));
            } else {
                tv_electric_status.setText("离线");
                tv_electric_status.setTextColor(context.getResources().getColor(R.color.themeRed));
            }
        }
        helper.setText(R.id.tv_electric_time, item.getReadTime())
                .setText(R.id.tv_electric_thebalance, "（" + AppTools.double0Retain(item.getDeviceBalance()) + "元）")
                .setText(R.id.tv_electric_today, AppTools.double0Retain(item.getTheDosage()) + "度(" + AppTools.double0Retain(item.getTheMoney()) + "元)")
                .setText(R.id.tv_electric_month, AppTools.double0Retain(item.getMonthDosage()) + "度(" + AppTools.double0Retain(item.getMonthAmount()) + "元)");
    }
}
