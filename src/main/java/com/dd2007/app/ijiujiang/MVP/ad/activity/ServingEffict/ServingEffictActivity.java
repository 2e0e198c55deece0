/*
 * Shows a plan's serving results. It reads the plan id from the "id" extra and asks the presenter
 * for two things: the summary figures and the per-community lightbox list. It fills the views when
 * the presenter calls back. Both requests are sent one after the other in initViews and answer
 * independently. backData writes only the five text views and backInfo only the list, so neither
 * depends on the other arriving first.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingEffict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.ad.adapter.ServingEffictInfoAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.EffictBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.ServingEffictInfoBean;

/**
 * 投放效果：启动参数 "id" 为计划id，显示计划的覆盖和曝光统计，以及各小区灯箱上刊状态
 */
public class ServingEffictActivity extends BaseActivity<ServingEffictContract.View, ServingEffictPresenter> implements ServingEffictContract.View {

    /**
     * Assigned in initViews; the callbacks that write them come from requests sent at the end of
     * initViews.
     */
    TextView projectNum;
    TextView houseHoldNum;
    TextView coveragePopulation;
    TextView sumExorsure;
    TextView beginTime;
    RecyclerView mRecyclerView;
    private ServingEffictInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_serving_effict);
    }

    @Override
    protected ServingEffictPresenter createPresenter() {
        return new ServingEffictPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("投放效果");
        setLeftButtonImage(R.mipmap.ic_back_black);
        projectNum = findViewById(R.id.effict_project_num);
        houseHoldNum = findViewById(R.id.effict_house_num);
        coveragePopulation = findViewById(R.id.effict_people_num);
        sumExorsure = findViewById(R.id.effict_sum);
        beginTime = findViewById(R.id.effict_time);
        mRecyclerView = findViewById(R.id.effict_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        adapter = new ServingEffictInfoAdapter(this);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
        // A missing "id" extra yields null, which is passed on unchanged to both presenter calls.
        String planId = getIntent().getStringExtra("id");
        mPresenter.effict(planId);
        mPresenter.lightProgressList(planId);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void backData(EffictBean bean) {
        EffictBean.Data data = bean.getData();
        // A reply with no data object leaves all five text views as the layout set them.
        if (data == null) return;
        // 统计值可能为空（Integer），为空时显示 0
        projectNum.setText("投放小区：" + num(data.getProjectNum()) + "个");
        houseHoldNum.setText("覆盖户数：" + num(data.getHouseHoldNum()) + "户");
        coveragePopulation.setText("覆盖人群：" + num(data.getCoveragePopulation()) + "人");
        sumExorsure.setText("总曝光次数：" + num(data.getSumExorsure()) + "次");
        beginTime.setText("开始投放：" + (data.getBeginTime() == null ? "" : data.getBeginTime()));
    }

    /**
     * Unboxes a possibly null count as 0, e.g. null shows "投放小区：0个" and 12 shows "投放小区：12个".
     */
    private int num(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public void backInfo(ServingEffictInfoBean bean) {
        // Each reply replaces the adapter's rows with the reply's data rather than appending to
        // them.
        adapter.setNewData(bean.getData());
    }
}
