/*
 * Binds group rows with nothing but each group's name. It registers no child click targets and
 * keeps no selection state.
 */
package com.dd2007.app.shengyijing.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;

/**
 * 商品编辑-分组
 */
public class WaresPropertyGroupingAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {

    public WaresPropertyGroupingAdapter() {
        super(R.layout.listitem_wares_property_grouping_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaresGroupCategoryBean item) {
        holder.setText(R.id.tv_groupName, item.getGroupName());
    }
}
