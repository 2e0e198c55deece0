/*
 * Binds group names as a single-select list: the selected row's name gets a white background and
 * every other row a light gray one.
 */
package com.dd2007.app.shengyijing.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;

/**
 * 商品组合-组合选择字符
 */
public class WaresGroupStrSelectAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, so no row is white until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public WaresGroupStrSelectAdapter() {
        super(R.layout.listitem_wares_group_str_select_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresGroupCategoryBean item) {
        Context context = holder.itemView.getContext();

        holder.setText(R.id.tv_groupName, item.getGroupName());

        // Compared with the holder's adapter position, so callers must pass adapter positions.
        if (selectPosition == holder.getAdapterPosition()) {
            holder.setBackgroundColor(R.id.tv_groupName, context.getResources().getColor(R.color.white_color));
        } else {
            holder.setBackgroundColor(R.id.tv_groupName, context.getResources().getColor(R.color.bg_gray_f8f8f8));
        }

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Both the old and the new row are refreshed, so the old one turns gray and the new one
        // white. Moving the selection from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        notifyItemChanged(this.selectPosition);
    }
}
