/*
 * Lists card usage records, filling the layout's left text, right text and time fields according
 * to the record type passed at construction.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.DDYCardRecordResponse;

public class ListRecordForCardAdapter extends BaseQuickAdapter<DDYCardRecordResponse.DataDTO.RecordsDTO, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; convert switches on it for every row, so all rows in one list
     * share one format.
     */
    private int type;
    private Context mContext;

    public ListRecordForCardAdapter(int type, Context context) {
        super(R.layout.item_record_for_card);
        this.type = type;
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DDYCardRecordResponse.DataDTO.RecordsDTO item) {
        switch (type) {
            case 0:
                // Type 0 hides the left text and shows the install area on the right and the open
                // time below.
                helper.getView(R.id.record_left_message).setVisibility(View.GONE);

                helper.setText(R.id.record_right_message, item.getInstallAreaString());
                helper.setText(R.id.record_time, item.getOpenTime());
                break;
            case 1:
                break;
            case 2:
                // Type 2 shows the charging time on the left, the consumed amount in red with a
                // minus sign on the right, and the range time as the start time.
                helper.setText(R.id.record_left_message, "充电时长" + item.getChargingTime());

                helper.setText(R.id.record_right_message, "-" + item.getConsumeSumMoney());
                helper.setTextColor(R.id.record_right_message, mContext.getResources().getColor(R.color.red_E41818));

                helper.setText(R.id.record_time, "起始时间：" + item.getRangeTime());
                break;
        }
    }
}
