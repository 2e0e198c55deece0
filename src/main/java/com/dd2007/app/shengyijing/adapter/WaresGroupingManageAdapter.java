/*
 * Binds group management rows with the group name and a count label built as 商品 + number + 件. Taps
 * on the revise and delete labels go to the adapter's child-click listener.
 */
package com.dd2007.app.shengyijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;

/**
 * 商品编辑-商品分组-分组管理-右边列表
 */
public class WaresGroupingManageAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {

    public WaresGroupingManageAdapter() {
        super(R.layout.listitem_wares_grouping_manage_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresGroupCategoryBean item) {
        holder.setText(R.id.tv_groupName, item.getGroupName())
                .setText(R.id.tv_num,"商品" + item.getNum() + "件");
        holder.addOnClickListener(R.id.tv_revise).addOnClickListener(R.id.tv_delete);
    }
}
