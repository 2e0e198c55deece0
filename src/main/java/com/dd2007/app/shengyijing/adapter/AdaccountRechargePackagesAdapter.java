/*
 * Grid adapter for recharge packages that highlights one chosen package. convert writes the amount
 * and bonus text. The row with position equal to selectPosition is painted orange-filled with
 * white text, and every other row white with an orange border. setSelectPosition moves the
 * highlight and refreshes only the rows that change.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.RechargePackagesItemBean;

public class AdaccountRechargePackagesAdapter extends BaseQuickAdapter<RechargePackagesItemBean, BaseViewHolder> {

    /**
     * -1 means no package is selected.
     */
    private int selectPosition = -1;

    public AdaccountRechargePackagesAdapter() {
        super(R.layout.griditem_recharge_packages_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargePackagesItemBean item) {
        Context context = helper.itemView.getContext();
        int pos = helper.getAdapterPosition();

        // For example, a recharge amount of 100 with a present amount of 20 shows "100元" and
        // "送20元".
        helper.setText(R.id.tv_rechargeAmount, item.getRechargeAmount()+"元")
                .setText(R.id.tv_presentRatio,"送"+item.getPresentAmount()+"元");

        LinearLayout llItemBg = (LinearLayout) helper.getView(R.id.ll_item_bg);
        TextView tvRechargeAmount = (TextView) helper.getView(R.id.tv_rechargeAmount);
        TextView tvPresentRatio = (TextView) helper.getView(R.id.tv_presentRatio);
        if (selectPosition == pos) {
            llItemBg.setBackground(context.getResources().getDrawable(R.drawable.bt_orange_corner_4dp));
            tvRechargeAmount.setTextColor(context.getResources().getColor(R.color.white_color));
            tvPresentRatio.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            llItemBg.setBackground(context.getResources().getDrawable(R.drawable.tv_white_corner_4dp_stroke_orange_shape));
            tvRechargeAmount.setTextColor(context.getResources().getColor(R.color.main_color));
            tvPresentRatio.setTextColor(context.getResources().getColor(R.color.main_color));
        }
    }

    public void setSelectPosition(int selectPosition) {
        // Setting the current value again does nothing.
        if (this.selectPosition != selectPosition) {
            // Clearing the selection refreshes the whole list.
            if(selectPosition == -1){
                this.selectPosition  = selectPosition;
                notifyDataSetChanged();
            } else {
                // The old row is redrawn before the field changes and the new row after; moving
                // from 2 to 5 notifies rows 2 and 5.
                notifyItemChanged(this.selectPosition);
                this.selectPosition  = selectPosition;
                notifyItemChanged(selectPosition);
            }
        }
    }
}
