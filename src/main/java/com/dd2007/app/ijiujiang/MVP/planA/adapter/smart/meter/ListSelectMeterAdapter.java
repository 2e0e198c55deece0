/*
 * Binds rows of a meter picker: meter number, balance, a balance label that reads 余额 or 欠费 by
 * meter type, and a status. The label's colour also follows the meter type. The status uses the
 * same order as the other meter rows: property disable, then user disable, then online or offline.
 * Capacity in watts shows only for online type 0 meters.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.smart.meter;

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
        final Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_meter_meterno, item.getMeterNo())
                .setText(R.id.tv_meter_money, item.getDeviceBalance() + "");

        final TextView tv_meter_moneytype = helper.getView(R.id.tv_meter_moneytype);
        final TextView tv_meter_status = helper.getView(R.id.tv_meter_status);
        // The layout's own colour is stored on the view, keyed by its id, only on its first bind;
        // later binds skip this, so the red set for type 1 is never saved as the original.
        if (tv_meter_moneytype.getTag(R.id.tv_meter_moneytype) == null) {
            tv_meter_moneytype.setTag(R.id.tv_meter_moneytype, tv_meter_moneytype.getTextColors());
        }

        // The red colour is set for type 1; type 0 restores the layout's original colour.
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
        } else {
            if (item.getUseState() == 1) {
                tv_meter_status.setText("已禁用");
                tv_meter_status.setTextColor(context.getResources().getColor(R.color.themeRed));
            } else {
                if (item.getMeterStatus() == 1) {

                    // Only type 0 meters add the capacity factor; type 1 meters read just "在线".
                    if (item.getMeterType() == 0) {
                        tv_meter_status.setText("在线（" + item.getCapacityFactor() + "W）");
                    } else {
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
}
