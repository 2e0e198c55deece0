/*
 * Lists marketing activities by name, one row per MarketActivityBean, with no other binding or
 * click handling.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;

public class EnrollAdapter extends BaseQuickAdapter<MarketActivityBean, BaseViewHolder> {

    public EnrollAdapter() {
        super(R.layout.layout_enroll_item_syj);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketActivityBean item) {
        helper.setText(R.id.tv_enroll_item, item.getActivityName());
    }

}
