/*
 * Draws a refund's progress timeline, showing each step's text and time and marking the newest
 * step differently from the rest.
 */
package com.dd2007.app.shengyijing.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundListBean;

/**
 * 退款进度
 */
public class RefundScheduleAdapter extends BaseQuickAdapter<RefundListBean.RefundsBean, BaseViewHolder> {

    public RefundScheduleAdapter() {
        super(R.layout.item_refund_schedule_syj);
    }

    /**
     * NewApi covers Context.getDrawable(int), which needs API 21. ResourceAsColor is suppressed
     * with the same annotation.
     */
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundListBean.RefundsBean item) {
        TextView tv_view = holder.getView(R.id.tv_);
        TextView tv_xian = holder.getView(R.id.tv_xian);
        // For the newest step the connector view is set to width 0 and its dot turns yellow. Every
        // other step gets a 3-pixel connector, since setWidth takes pixels, and a grey dot.
        if (item.isNewest()) {
            tv_xian.setWidth(0);
            tv_view.setBackground(mContext.getDrawable(R.drawable.shape_yellow_circle));
        } else {
            tv_xian.setWidth(3);
            tv_view.setBackground(mContext.getDrawable(R.drawable.shape_gray_circle));
        }
        holder.setText(R.id.tv_state, item.getRefundScheduleText())
                .setText(R.id.tv_time, item.getRefundScheduleTime());
    }
}
