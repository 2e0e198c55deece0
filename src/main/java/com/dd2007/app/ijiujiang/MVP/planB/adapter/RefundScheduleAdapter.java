/*
 * Renders the progress of an order refund as a timeline, one row per refund step with its schedule
 * text and time. It reuses the row layout of the logistics timeline. The step flagged newest shows
 * the first progress icon, and all others show the second, chosen again on each bind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;

public class RefundScheduleAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.RefundsBean, BaseViewHolder> {

    public RefundScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRefundListBean.DataBean.RefundsBean item) {
        ImageView img = helper.getView(R.id.img_state);
        if (item.isNewest()) {
            img.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            img.setImageResource(R.mipmap.ic_logistics_progress_2);
        }
        helper.setText(R.id.tv_traceMark, item.getRefundScheduleText())
                .setText(R.id.tv_operateTime, item.getRefundScheduleTime());
    }

}
