/*
 * Supplies history-order rows for customer details from a string list; binding sets nothing, so
 * every row shows the layout exactly as inflated, whatever its item.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

/**
 * des:客戶信息详情历史订单adapter
 */
public class ClienteleDetailsOrderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClienteleDetailsOrderAdapter() {
        super(R.layout.listitem_history_order_list_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
