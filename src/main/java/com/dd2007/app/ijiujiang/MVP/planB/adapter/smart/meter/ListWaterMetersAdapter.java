/*
 * Fills one row per water meter with a status label, the read time, the remaining margin, and the
 * day's and month's usage. When getShowDetailMoney is 0 the row also shows the balance and the
 * money beside each usage. Any other value hides the balance view and shows only the volumes.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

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
        Context context = helper.itemView.getContext();
        TextView tv_water_status = helper.getView(R.id.tv_water_status);
        TextView tv_water_thebalance = helper.getView(R.id.tv_water_thebalance);
        // The status checks run in the same order as in the electric list, but an online water
        // meter shows no wattage.
        if (item.getIsProperty() == 1) {
            tv_water_status.setText("物业禁用");
            tv_water_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else if (item.getUseState() == 1) {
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

        helper.setText(R.id.tv_water_time, item.getReadTime())
                .setText(R.id.tv_water_themargin, "" + (int)item.getDeviceMargin());
        if (item.getShowDetailMoney() == 0) {
            // Visibility is set in both branches because rows are recycled, and a balance view
            // hidden for one meter must show again for the next.
            tv_water_thebalance.setVisibility(View.VISIBLE);
            double dyzs = item.getDeviceBalance();
            String thebalance = AppTools.double0Retain(dyzs);
            // Balances above 1000 drop their fraction by int truncation, so 1234.56 shows as
            // 1234元; a balance of 1000 or less uses the AppTools text computed just above.
            if (dyzs > 1000) {
                int balance = (int) dyzs;
                tv_water_thebalance.setText(balance + "元");
            } else {
                tv_water_thebalance.setText(thebalance + "元");
            }
            helper.setText(R.id.tv_water_today, AppTools.double0Retain(item.getTheDosage()) + "m³(" + AppTools.double0Retain(item.getTheMoney()) + "元)")
                    .setText(R.id.tv_water_month, AppTools.double0Retain(item.getMonthDosage()) + "m³(" + AppTools.double0Retain(item.getMonthAmount()) + "元)");
        } else {
            tv_water_thebalance.setVisibility(View.GONE);
            // Without detail money, today's and this month's texts carry no 元 amount.
            helper.setText(R.id.tv_water_today, AppTools.double0Retain(item.getTheDosage()) + "m³")
                    .setText(R.id.tv_water_month, AppTools.double0Retain(item.getMonthDosage()) + "m³");
        }

    }
}
