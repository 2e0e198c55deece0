/*
 * Lists order persons for selection, putting each bean's name into the single text view of the
 * popup item layout.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.OrderPresonBean;

/**
 * 订单人员选择列表
 */
public class OrderPersonAdapter extends BaseQuickAdapter<OrderPresonBean, BaseViewHolder> {
    
    public OrderPersonAdapter() {
        super(R.layout.item_pop_choose_order_person_syj, null);
    }
    
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderPresonBean item) {
        // Only the name is bound, and each row is set independently of the others.
        helper.setText(R.id.type,item.getName());
    }
}
