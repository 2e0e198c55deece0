/*
 * Shows one order's parcels. initViews sets up the list and asks LogisticsInfoNewPresenter for the
 * order's logistics, and setLogisticsList later fills the adapter with the answer.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.cos.ListLogisticsListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;

import java.util.List;

/**
 * Logistics of the order passed as "orderNo": one row per parcel with its latest tracking steps.
 * A row opens the full tracking of that parcel (handled by the row adapter).
 */
public class LogisticsInfoNewActivity extends BaseActivity<LogisticsInfoNewContract.View, LogisticsInfoNewPresenter> implements LogisticsInfoNewContract.View {

    RecyclerView recyclerView;

    private ListLogisticsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_logistics_info_new);
    }

    @Override
    protected LogisticsInfoNewPresenter createPresenter() {
        return new LogisticsInfoNewPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("物流信息");
        setLeftButtonImage(R.mipmap.ic_back_black);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListLogisticsListAdapter();
        // Until an answer arrives, or when no request is made, the empty layout stands in for the
        // list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        recyclerView.setAdapter(adapter);
        // Without an "orderNo" extra no request is made and the screen stays empty.
        if (getIntent().hasExtra("orderNo")) {
            // The extra is read as a Serializable and cast, so the caller must have put it as a
            // String.
            mPresenter.queryOrderLogisticsInfo((String) getIntent().getSerializableExtra("orderNo"));
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void setLogisticsList(List<CosLogisticsListResponse.DataBean> data) {
        // Each answer replaces every row; a second call does not append.
        adapter.setNewData(data);
    }
}
