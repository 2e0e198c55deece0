/*
 * Shows parking history records in one of two row styles, chosen once by the type passed to the
 * constructor. Type 1 shows an entry record with the car image loaded through Glide; any other
 * value shows a payment record with the amount, payment type, joined plate numbers and payment
 * time. The layout passed in must hold the view ids of the branch that type selects.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.smart.car;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYSmartCarParkHistory;

/**
 * 车场缴费记录列表
 */
public class PackRecordListAdapter extends BaseQuickAdapter<DDYSmartCarParkHistory.DataBean.RecordsBean, BaseViewHolder> {

    private Context context;

    /**
     * 1 selects the entry-record rows; every other value selects the payment-record rows.
     */
    private int type;

    public PackRecordListAdapter(int layoutResId, Context context, int type) {
        super(layoutResId, null);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DDYSmartCarParkHistory.DataBean.RecordsBean item) {
        if (type == 1) {
            helper.setText(R.id.tv_title_pack, item.getParkingName())
                    .setText(R.id.tv_title_pack_car_number, item.getCarNumber())
                    .setText(R.id.iv_park_in_out, item.getInTime());
            ImageView img = helper.getView(R.id.iv_park_icon);
            // Glide loads the image into the view asynchronously, bound to the lifecycle of
            // context.
            Glide.with(context).load(item.getCarImg()).into(img);
        } else {
            // Joins the record's plate numbers with "/" and no trailing separator: ["A1", "B2",
            // "C3"] gives "A1/B2/C3", and an empty list gives "". The list itself must not be
            // null.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.getCarNumbers().size(); i++) {
                stringBuilder.append(item.getCarNumbers().get(i));
                if (i != item.getCarNumbers().size() - 1) {
                    stringBuilder.append("/");
                }
            }

            // The amount is shown as a deduction, for example "- 15元" for a dealMoney of 15.
            helper.setText(R.id.tv_title_pack, item.getParkingName())
                    .setText(R.id.txt_pack_deal_money, "- " + item.getDealMoney() + "元")
                    .setText(R.id.txt_pack_deal_type, "缴费类型：" + item.getDealSign())
                    .setText(R.id.txt_pack_deal_car_number, stringBuilder.toString())
                    .setText(R.id.txt_pack_deal_pay_time, "支付时间：" + item.getPayTime());
        }
    }
}
