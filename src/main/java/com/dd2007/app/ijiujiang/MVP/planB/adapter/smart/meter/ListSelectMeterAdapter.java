/*
 * Lists meters to choose from, each with its number, its balance, a label for the balance kind and
 * a status line. On the first bind of each row the balance label's original text colours are saved
 * in a view tag, so a recycled row that was turned red can be restored later. The status follows
 * the same order as the other meter lists, and the wattage is shown only for online meters of type
 * 0.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.meter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

public class ListSelectMeterAdapter extends BaseQuickAdapter<MeterDetailBean, BaseViewHolder> {
    public ListSelectMeterAdapter() {
        super(R.layout.listitem_meter_select_meter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterDetailBean item) {
        Context context = helper.itemView.getContext();
        // The balance is concatenated raw, without the AppTools rounding used by the electric and
        // water meter lists.
        helper.setText(R.id.tv_meter_meterno, item.getMeterNo())
                .setText(R.id.tv_meter_money, "" + item.getDeviceBalance());
        TextView tv_meter_moneytype = helper.getView(R.id.tv_meter_moneytype);
        TextView tv_meter_status = helper.getView(R.id.tv_meter_status);
        // Only the first bind of each view stores the tag, and it does so before this method has
        // recoloured the view, so the saved ColorStateList is the one inflated from the layout.
        if (tv_meter_moneytype.getTag(R.id.tv_meter_moneytype) == null) {
            tv_meter_moneytype.setTag(R.id.tv_meter_moneytype, tv_meter_moneytype.getTextColors());
        }
        // meterType 1 sets the red colour and meterType 0 restores the layout's colour; values
        // other than 0 and 1 leave the old label in place.
        if (item.getMeterType() == 0) {
            tv_meter_moneytype.setText("余额");
            tv_meter_moneytype.setTextColor((ColorStateList) tv_meter_moneytype.getTag(R.id.tv_meter_moneytype));
        } else if (item.getMeterType() == 1) {
            tv_meter_moneytype.setText("欠费");
            tv_meter_moneytype.setTextColor(context.getResources().getColor(R.color.themeRed));
        }
        if (item.getIsProperty() == 1) {
            tv_meter_status.setText("物业禁用");
            tv_meter_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else if (item.getUseState() == 1) {
            tv_meter_status.setText("已禁用");
            tv_meter_status.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else {
            if (item.getMeterStatus() == 1) {
                // Only online meters of type 0 show the capacity factor in watts; type 1 and every
                // other type show a plain 在线.
                if (item.getMeterType() == 0) {
                    tv_meter_status.setText("在线（" + item.getCapacityFactor() + "W）");
                }else{
                    tv_meter_status.setText("在线");
                }
                tv_meter_status.setTextColor(context.getResources().getColor(R.color.themeGreen));
            } else {
                tv_meter_status.setText("离线");
                tv_meter_status.setTextColor(context.getResources().getColor(R.color.themeRed));
            }
        }
    }
}
