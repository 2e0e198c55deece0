/*
 * Binds each transfer record into a turn_out_record_item row, copying four of its fields straight
 * into text views. The amount and time are shown as the record gives them, with no conversion.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.TurnOutRecordResponse;

public class ListTurnOutRecordAdapter extends BaseQuickAdapter<TurnOutRecordResponse.DataBean, BaseViewHolder> {

    private Context mContext;

    public ListTurnOutRecordAdapter(Context context){
        super(R.layout.turn_out_record_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnOutRecordResponse.DataBean item) {
        helper.setText(R.id.card_out, item.getCardno())
                .setText(R.id.card_in, item.getCardno2())
                .setText(R.id.money, item.getTransmoney())
                .setText(R.id.turn_out_time, item.getOptTime());
    }
}
