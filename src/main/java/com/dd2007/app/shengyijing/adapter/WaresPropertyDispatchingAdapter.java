/*
 * Binds delivery method rows, each with a name and a checkbox whose checked state is kept in the
 * item itself.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.request.DispatchingListBean;

/**
 * 添加商品-配送方式-列表
 */
public class WaresPropertyDispatchingAdapter extends BaseQuickAdapter<DispatchingListBean, BaseViewHolder> {

    public WaresPropertyDispatchingAdapter() {
        super(R.layout.listitem_wares_property_dispatching_syj, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DispatchingListBean item) {
        holder.setText(R.id.tv_distributionName, item.getDistributionName());
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);
        // The new listener replaces the previous one before setChecked runs. Restoring this item's
        // state on a recycled checkbox therefore writes only into this item, never into the item
        // the row showed before.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setClick(isChecked);
            }
        });
        checkBox.setChecked(item.isClick());

    }
}
