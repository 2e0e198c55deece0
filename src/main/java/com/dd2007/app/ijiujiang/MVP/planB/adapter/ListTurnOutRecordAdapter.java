/*
 * Binds one card transfer record per row, copying the source card, destination card, amount and
 * operation time into the layout's text views unchanged.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.TurnOutRecordResponse;

public class ListTurnOutRecordAdapter extends BaseQuickAdapter<TurnOutRecordResponse.DataBean, BaseViewHolder> {

    private Context mContext;

    public ListTurnOutRecordAdapter(Context context) {
        super(R.layout.turn_out_record_item);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TurnOutRecordResponse.DataBean item) {
        // Values go straight to setText, so any currency or date formatting must already be in the
        // response strings.
        helper.setText(R.id.card_out, item.getCardno())
                .setText(R.id.card_in, item.getCardno2())
                .setText(R.id.money, item.getTransmoney())
                .setText(R.id.turn_out_time, item.getOptTime());
    }
}
