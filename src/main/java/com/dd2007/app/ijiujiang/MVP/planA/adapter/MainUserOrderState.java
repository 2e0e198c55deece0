/*
 * Shows order-state entries, putting each item's image and title into a listitem_order_state row;
 * the data is given at construction.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainHomeTypeBean;

import java.util.List;

public class MainUserOrderState extends BaseQuickAdapter<MainHomeTypeBean, BaseViewHolder> {
    public MainUserOrderState(@Nullable List<MainHomeTypeBean> data) {
        super(R.layout.listitem_order_state,data );
    }

    @Override
    protected void convert(BaseViewHolder helper, MainHomeTypeBean item) {
        // item.image must be a drawable resource id, since setImageResource takes one.
        helper.setImageResource(R.id.iv_type,item.image);
        helper.setText(R.id.tv_type,item.title);
    }
}
