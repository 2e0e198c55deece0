/*
 * Binds category names for a category picker. When built with hasSelect true, it highlights the
 * selected row in white against gray; otherwise every row is white.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;

/**
 * 添加商品-商品分类弹窗
 */
public class WaresPropertyCategoryAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {

    private final boolean hasSelect;
    /**
     * Starts at 0, so in select mode the first row is highlighted before any call to
     * setSelectPosition.
     */
    private int selectPosition = 0;

    public WaresPropertyCategoryAdapter(boolean hasSelect) {
        super(R.layout.listitem_wares_property_category_syj, null);
        this.hasSelect = hasSelect;
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresGroupCategoryBean item) {
        Context context = holder.itemView.getContext();

        holder.setText(R.id.tv_categoryName, item.getCategory_name());

        if (hasSelect) {
            if (selectPosition == holder.getAdapterPosition()) {
                holder.setBackgroundColor(R.id.ll_category, context.getResources().getColor(R.color.white_color));
            } else {
                holder.setBackgroundColor(R.id.ll_category, context.getResources().getColor(R.color.gray_normal_f4f4f4));
            }
        } else {
            holder.setBackgroundColor(R.id.ll_category, context.getResources().getColor(R.color.white_color));
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Refreshes the previously selected row and then the new one; with hasSelect false both
        // simply rebind as white. Positions are adapter positions, matching the comparison in
        // convert.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
