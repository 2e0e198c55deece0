/*
 * Shows logistics trace entries as a timeline, with the status text and time of each entry. The
 * icon depends only on the row's position, so the data must arrive in the order the timeline
 * should read.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.cos;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;

public class ListLogisticsInfoAdapter extends BaseQuickAdapter<CosLogisticsListResponse.DataBean.ListBean, BaseViewHolder> {
    public ListLogisticsInfoAdapter() {
        super(R.layout.item_refund_schedule, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CosLogisticsListResponse.DataBean.ListBean item) {
        ImageView img_state = helper.getView(R.id.img_state);
        // Position 0 gets the first progress icon and every later row gets the second, so the top
        // entry stands out from the rest.
        if (helper.getAdapterPosition() == 0) {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_2);
        }

        helper.setText(R.id.tv_traceMark, item.getStatus())
                .setText(R.id.tv_operateTime, item.getTimeX());
    }
}
