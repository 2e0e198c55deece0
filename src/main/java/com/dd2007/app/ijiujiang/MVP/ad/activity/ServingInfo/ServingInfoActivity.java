/*
 * Shows one plan's summary from the record passed as the "list" extra. It then asks the presenter
 * for the plan's ad details by the record's id and fills the list when they arrive. A tap on a
 * row's "查看" reaches look, which opens the progress screen.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress.ServingProgressActivity;
import com.dd2007.app.ijiujiang.MVP.ad.adapter.ServingInfoAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.PlanListBean;

/**
 * 计划详情：启动参数 "list" 为计划记录，显示计划概要并按计划id查询各类广告的投放详情；
 * 点击"查看"进入投放进度
 */
public class ServingInfoActivity extends BaseActivity<ServingInfoContract.View, ServingInfoPresenter> implements ServingInfoContract.View, ServingInfoAdapter.ClickListener {

    RecyclerView mRecyclerView;
    private ServingInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_serving_info);
    }

    @Override
    protected ServingInfoPresenter createPresenter() {
        return new ServingInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("计划详情");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Precondition: the caller must put a PlanListBean.Records under "list"; with no extras
        // getExtras returns null, and any other type fails the cast.
        PlanListBean.Records bean = (PlanListBean.Records) getIntent().getExtras().getSerializable("list");
        ((TextView) findViewById(R.id.serving_name)).setText(bean.getPlanName());
        ((TextView) findViewById(R.id.serving_time)).setText(bean.getBeginTime() + "~" + bean.getEndTime());
        ((TextView) findViewById(R.id.serving_address)).setText("投放小区：" + bean.getAmount() + "个");
        ((TextView) findViewById(R.id.serving_money)).setText(bean.getReceivedAmount());
        mRecyclerView = findViewById(R.id.serving_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        adapter = new ServingInfoAdapter(this);
        // The activity itself is the click listener, so the adapter's row taps arrive at look.
        adapter.setClickListener(this);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
        // The id of the record from the extra becomes the planId for the detail request.
        mPresenter.planInfo(bean.getId());
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(PlanInfoBean bean) {
        adapter.setNewData(bean.getData());
    }

    @Override
    public void look() {
        // Only the target class is passed.
        startActivity(ServingProgressActivity.class);
    }
}
