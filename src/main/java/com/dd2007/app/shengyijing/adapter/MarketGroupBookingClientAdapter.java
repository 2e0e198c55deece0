/*
 * Inflates the group-booking client row layout for each String item, and convert writes no data
 * into the row.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;

public class MarketGroupBookingClientAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MarketGroupBookingClientAdapter() {
        super(R.layout.listitem_market_groupbooking_client_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
    }
}
