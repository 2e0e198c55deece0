/*
 * Binds refund progress steps using the same row layout and icon rule as the logistics timeline,
 * but takes the text and time from the refund schedule fields.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;

/**
 * 退货进度适配器
 */
public class RefundScheduleAdapter extends BaseQuickAdapter<OrderRefundListBean.DataBean.RefundsBean, BaseViewHolder> {

    public RefundScheduleAdapter() {
        super(R.layout.item_refund_schedule);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRefundListBean.DataBean.RefundsBean item) {

        ImageView img_state = helper.getView(R.id.img_state);

        // One of the two icons is set on every bind, so a reused row cannot keep the marker of the
        // entry it showed before.
        if (item.isNewest()) {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_1);
        } else {
            img_state.setImageResource(R.mipmap.ic_logistics_progress_2);
        }

        helper.setText(R.id.tv_traceMark, item.getRefundScheduleText())
                .setText(R.id.tv_operateTime, item.getRefundScheduleTime());
    }

}
