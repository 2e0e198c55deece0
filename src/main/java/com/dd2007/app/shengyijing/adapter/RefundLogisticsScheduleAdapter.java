/*
 * Draws the logistics progress timeline for a refund, one row per status and time, with the newest
 * entry's dot drawn in a highlighted shape.
 */
package com.dd2007.app.shengyijing.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RefundLogisticsBean;

/**
 * 退款物流进度列表
 */
public class RefundLogisticsScheduleAdapter extends BaseQuickAdapter<RefundLogisticsBean.DataBean.ListBean, BaseViewHolder> {

    public RefundLogisticsScheduleAdapter() {
        super(R.layout.item_refund_schedule_syj);
    }

    /**
     * NewApi is suppressed because Context.getDrawable(int) exists only from API level 21.
     */
    @SuppressLint("NewApi")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RefundLogisticsBean.DataBean.ListBean item) {
        TextView tv_view = holder.getView(R.id.tv_);
        // The newest flag decides the dot style: the highlighted shape for the newest entry and a
        // grey circle for every other entry, and both branches set it so recycled rows are reset.
        if (item.isNewest()) {
            tv_view.setBackground(mContext.getDrawable(R.drawable.shape_naming_adv_select));
        } else {
            tv_view.setBackground(mContext.getDrawable(R.drawable.shape_gray_circle));
        }
        holder.setText(R.id.tv_state, item.getStatus())
                .setText(R.id.tv_time, item.getTime());
    }
}
