/*
 * Shows delivery-method options as a name with a checked or unchecked icon taken from each bean's
 * select flag. Selection itself is changed elsewhere; the adapter only redraws it.
 */
package com.dd2007.app.shengyijing.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.DistributionTypeBean;

/**
 * des:配送方式适配器
 */
public class CreateShopDistributionTypeAdapter extends BaseQuickAdapter<DistributionTypeBean.DataBean, BaseViewHolder> {

    public CreateShopDistributionTypeAdapter() {
        super(R.layout.pop_listitem_type_select_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DistributionTypeBean.DataBean item) {

        helper.setText(R.id.tv_name, item.getText());

        ImageView imgSelect = helper.getView(R.id.img_select);
        // Both branches set the icon, so a recycled row never keeps the previous option's state.
        if (item.getSelect()) {
            imgSelect.setImageResource(R.mipmap.ic_waresdispatching_checked);
        } else {
            imgSelect.setImageResource(R.mipmap.ic_waresdispatching_normal);
        }
    }
}
