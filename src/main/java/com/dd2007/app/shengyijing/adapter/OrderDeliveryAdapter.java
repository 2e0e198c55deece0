/*
 * Fills each row of a delivery-type choice list with the name of the delivery type, shown in the
 * row layout's single text view.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.AllDeliveryBean;

public class OrderDeliveryAdapter extends BaseQuickAdapter<AllDeliveryBean, BaseViewHolder> {
    public OrderDeliveryAdapter() {
        super(R.layout.item_pop_choose_advertise_type_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AllDeliveryBean item) {
        helper.setText(R.id.tv,item.getDeliveryTypeName());

    }
}
