/*
 * Each group-booking analysis row holds a nested vertical RecyclerView. A new layout manager and a
 * new client adapter are created for it on every bind. No data is passed to the nested adapter
 * here, so the inner list starts empty.
 */
package com.dd2007.app.shengyijing.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.GroupBookingAnalyseBean;

public class MarketGroupBookingAnalyseAdapter extends BaseQuickAdapter<GroupBookingAnalyseBean, BaseViewHolder> {
    public MarketGroupBookingAnalyseAdapter() {
        super(R.layout.listitem_market_groupbooking_analyse_syj, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupBookingAnalyseBean item) {
        RecyclerView rvClient = helper.getView(R.id.rv_client);
        // Creating these on every bind replaces whatever the recycled row's inner list held
        // before.
        rvClient.setLayoutManager(new LinearLayoutManager(mContext));
        MarketGroupBookingClientAdapter clientAdapter = new MarketGroupBookingClientAdapter();
        rvClient.setAdapter(clientAdapter);
    }
}
