/*
 * Binds each payment-history entry to one row of listitem_car_paymentrecord, filling in the plate
 * number, the amount with a 元 suffix, the payment type and the payment time.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.QueryRecord.PaymentRecordFrag;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPayHistory;

/**
 * 缴费记录列表的 Adapter
 */
public class PaymentRecordAdapter extends BaseQuickAdapter<SmartCarPayHistory.DataBean, BaseViewHolder> {

    public PaymentRecordAdapter() {
        // No list is passed here because the fragment hands over its own list through setNewData
        // after it creates this adapter.
        super(R.layout.listitem_car_paymentrecord, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartCarPayHistory.DataBean item) {
        helper.setText(R.id.tv_smart_car_payHistory_carNum, item.getVehicleNo())//车牌号
                .setText(R.id.tv_smart_car_payHistory_money, item.getDealMoney() + "元");//支付金额

        TextView tvCarType = helper.getView(R.id.tv_smart_car_payHistory_state);
        // Maps dealSign to a label: 0 is a new monthly card, 1 is a monthly renewal, 2 or 3 is
        // temporary parking, and any other value (for example 4 or -1) is card refund.
        tvCarType.setText(item.getDealSign() == 0 ? "办理月卡" : item.getDealSign() == 1 ? "续费月卡" : (item.getDealSign() == 2 || item.getDealSign() == 3) ? "临时停车" : "退卡");//缴费类型


        helper.setText(R.id.tv_smart_car_payHistory_time, item.getDealTime());//缴费时间
    }
}
