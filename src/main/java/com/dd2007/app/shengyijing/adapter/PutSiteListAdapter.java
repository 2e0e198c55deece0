/*
 * Top level of a three-level site picker, in which each city-data row hides its own heading and
 * hosts a nested vertical list of provinces. That inner list is built from PutSiteListAdapter1 on
 * every bind and filled from the bean's province list. Selection is handled further down the
 * nesting.
 */
package com.dd2007.app.shengyijing.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.advertisement.QueryOpenCityBean;

/**
 * 投放站点一级列表
 */
@SuppressWarnings("all")
public class PutSiteListAdapter extends BaseQuickAdapter<QueryOpenCityBean.CityDataBean, BaseViewHolder> {

    public PutSiteListAdapter() {
        super(R.layout.listitem_put_site_list_syj);
    }

    /**
     * Uses the same row layout as the province level, which is why the province heading exists
     * here and has to be hidden.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryOpenCityBean.CityDataBean item) {
        //隐藏父级省字段 tv_province
        helper.getView(R.id.tv_province).setVisibility(View.GONE);
        //添加监听
        helper.addOnClickListener(R.id.recyclerView, R.id.tv_province);
        //二级省份RecyclerView
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new child adapter are created on each bind, so the nested
        // list always reflects only the current item's provinces.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PutSiteListAdapter1 putSiteListAdapter1 = new PutSiteListAdapter1();
        recyclerView.setAdapter(putSiteListAdapter1);
        putSiteListAdapter1.setNewData(item.getProvince());
    }
}
