/*
 * Binds specification chips whose look follows each item's clicked flag: orange background with
 * white text when set, gray outline with gray text otherwise. The adapter keeps no selection of
 * its own, so a changed flag shows only after the caller refreshes that row.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresSpecBean;

/**
 * 添加商品-商品规格
 */
public class WaresPropertySpecAdapter extends BaseQuickAdapter<WaresSpecBean, BaseViewHolder> {

    public WaresPropertySpecAdapter() {
        super(R.layout.griditem_wares_property_spec_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresSpecBean item) {
        Context context = holder.itemView.getContext();

        holder.setText(R.id.tv_spec, item.getSpec_name());

        if (item.isClick()) {
            holder.setBackgroundRes(R.id.tv_spec, R.drawable.bt_orange_corner_4dp);
            holder.setTextColor(R.id.tv_spec, context.getResources().getColor(R.color.white_color));
        } else {
            holder.setBackgroundRes(R.id.tv_spec, R.drawable.tv_stroke_gray_shape_corner_4dp);
            holder.setTextColor(R.id.tv_spec, context.getResources().getColor(R.color.text_gray_666));
        }

    }
}
