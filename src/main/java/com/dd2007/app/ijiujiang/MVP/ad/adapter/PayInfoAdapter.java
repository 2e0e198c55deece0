/*
 * Shows payment details grouped by day. Each row sets its date text and hosts a nested vertical
 * list, whose PayInfoItemAdapter renders that day's detail entries.
 */
package com.dd2007.app.ijiujiang.MVP.ad.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PayAppListBean;

public class PayInfoAdapter extends BaseQuickAdapter<PayAppListBean.Data, BaseViewHolder> {

    private Activity mAct;

    public PayInfoAdapter(Activity activity) {
        super(R.layout.listitem_pay_info);
        this.mAct = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAppListBean.Data item) {
        helper.setText(R.id.item_date, item.getNowDay());
        RecyclerView itemList = helper.getView(R.id.item_list);
        itemList.setLayoutManager(new LinearLayoutManager(mAct));
        itemList.setNestedScrollingEnabled(true);
        // A new inner adapter and layout manager are made on every bind, so a recycled row drops
        // the previous day's entries. The inner adapter then gets whatever detail list the day
        // item returns.
        BaseQuickAdapter mAdapter = new PayInfoItemAdapter(mAct);
        itemList.setAdapter(mAdapter);
        mAdapter.setNewData(item.getQueryDspDetailsVO());
    }
}
