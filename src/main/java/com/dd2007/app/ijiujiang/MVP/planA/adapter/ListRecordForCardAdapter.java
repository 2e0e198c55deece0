/*
 * Lists card usage records whose wording depends on a record kind fixed at construction: door
 * openings, elevator rides or charging sessions. Kinds 0 and 3 bind identically, showing the
 * device name, an open-door label and the open time.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CardRecordResponse;

public class ListRecordForCardAdapter extends BaseQuickAdapter<CardRecordResponse.DataBean, BaseViewHolder> {

    private int type;
    private Context mContext;


    /**
     * type picks how every row is worded and cannot change later; mContext is stored as given.
     */
    public ListRecordForCardAdapter(int type, Context mContext) {
        super(R.layout.item_record_for_card);
        this.type = type;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardRecordResponse.DataBean item) {

        // A type outside 0 to 3 sets no text, so rows keep the layout's defaults.
        switch (type) {
            case 0: {//开门记录
                helper.setText(R.id.record_left_message, item.getDeviceName())
                        .setText(R.id.record_right_message, "开门")
                        .setText(R.id.record_time, item.getOpenTime());
            }
            break;
            case 1: {//乘梯记录
                helper.setText(R.id.record_left_message, item.getDeviceName())
                        .setText(R.id.record_right_message, "乘梯")
                        .setText(R.id.record_time, item.getOpenTime());
            }
            break;
            // Charging rows show the charged money with a yuan suffix, and a time range built as
            // start-end; for example, start 10:00 and end 11:00 gives 时间：10:00-11:00.
            case 2: {//充电记录
                helper.setText(R.id.record_left_message, item.getDeviceName())
                        .setText(R.id.record_right_message, item.getChargeMoney() + "元")
                        .setText(R.id.record_time, "时间：" + item.getStartTime() + "-" + item.getEndTime());
            }
            break;
            case 3: {
                helper.setText(R.id.record_left_message, item.getDeviceName())
                        .setText(R.id.record_right_message, "开门")
                        .setText(R.id.record_time, item.getOpenTime());
            }
            break;
        }
    }


}
