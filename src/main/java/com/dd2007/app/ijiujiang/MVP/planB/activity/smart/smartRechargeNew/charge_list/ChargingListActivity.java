/*
 * Lists the user's running charges and reloads them on first show, on pull-to-refresh, and after a
 * charge is stopped; each reload goes through mPresenter.getChargingList. The presenter answers
 * with backChargingList or onRefreshError, and both stop the refresh animation. A row's stop
 * action reaches endChargeClick through ChangeListListener. closeElectricSuccess then shows a
 * message, posts EventRechargeRefresh and reloads.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.ChargeListItemAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.EventRechargeRefresh;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import butterknife.BindView;

/**
 * The user's charges that are running now; each row can stop its charge.
 */
public class ChargingListActivity extends BaseActivity<ChargingListContract.View, ChargingListPresenter>
        implements ChargingListContract.View, ChargeListItemAdapter.ChangeListListener, OnRefreshListener {

    @BindView(R.id.rv_charging_list)
    RecyclerView rvChargingList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rel_empty_view)
    View relEmptyView;

    private ChargeListItemAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_charging_list);
    }

    @Override
    protected ChargingListPresenter createPresenter() {
        return new ChargingListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("充电中");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvChargingList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeListItemAdapter(this);
        // The listener is set before the adapter is attached, so row actions from the first bind
        // already reach this activity.
        adapter.setListListener(this);
        rvChargingList.setAdapter(adapter);
        // The first load is started here directly; the refresh listener is attached only later, in
        // initEvents.
        mPresenter.getChargingList();
    }

    @Override
    protected void initEvents() {
        smartRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getChargingList();
    }

    @Override
    public void onRefreshError() {
        super.onRefreshError();
        // Without finishRefresh a failed pull would leave the refresh header in its loading state.
        smartRefresh.finishRefresh();
    }

    @Override
    public void backChargingList(List<ChargingListBean.DataDTO> chargingList) {
        smartRefresh.finishRefresh();
        adapter.setNewData(chargingList);
        // ObjectUtils.isNotEmpty is false for both null and an empty list, so either one shows the
        // empty view.
        relEmptyView.setVisibility(ObjectUtils.isNotEmpty(chargingList) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void endChargeClick(ChargingListBean.DataDTO item) {
        // The progress bar is shown before the stop request is sent.
        showProgressBar();
        mPresenter.closeElectric(item);
    }

    @Override
    public void closeElectricSuccess() {
        showMsg("已结束充电");
        // Other charging screens refresh their state from this event.
        EventBus.getDefault().post(new EventRechargeRefresh(true));
        // Reloading drops the stopped charge from the list and updates the empty view.
        mPresenter.getChargingList();
    }
}
