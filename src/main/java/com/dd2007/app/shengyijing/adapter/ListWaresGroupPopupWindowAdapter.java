/*
 * Lists goods-group categories in a popup, one text row per category showing its group name; taps
 * are left to the base adapter's click listeners.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.WaresGroupCategoryBean;

public class ListWaresGroupPopupWindowAdapter extends BaseQuickAdapter<WaresGroupCategoryBean, BaseViewHolder> {

    public ListWaresGroupPopupWindowAdapter() {
        super(R.layout.item_string_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WaresGroupCategoryBean item) {
        helper.setText(R.id.tv, item.getGroupName());
    }
}
