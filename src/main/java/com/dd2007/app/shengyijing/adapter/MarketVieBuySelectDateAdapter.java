/*
 * Shows selectable dates for a flash sale as a single-choice list. The row at selectPosition is
 * drawn with white text on an orange filled shape, and every other row with gray text on a gray
 * outline. setSelectPosition moves the choice by redrawing only the old row and the new row.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.SelectDateBean;

public class MarketVieBuySelectDateAdapter extends BaseQuickAdapter<SelectDateBean, BaseViewHolder> {
    /**
     * -1 means no date has been picked yet, so every row starts in the gray style.
     */
    int selectPosition = -1;

    public MarketVieBuySelectDateAdapter() {
        super(R.layout.listitem_market_viebuy_selectdate_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectDateBean item) {
        Context context = helper.itemView.getContext();
        // The adapter position is compared with selectPosition. Both branches set the text color
        // and the background, so a recycled row never keeps the orange style.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_date, item.getDate());
        TextView tvDate = helper.getView(R.id.tv_date);
        if (selectPosition == position) {
            tvDate.setTextColor(context.getResources().getColor(R.color.white_color));
            tvDate.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_orange_4dp));
        } else {
            tvDate.setTextColor(context.getResources().getColor(R.color.text_gray_666));
            tvDate.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_gray_radius4));
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // The old row is rebound first so it turns gray, then the new row so it turns orange.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
    }
}
