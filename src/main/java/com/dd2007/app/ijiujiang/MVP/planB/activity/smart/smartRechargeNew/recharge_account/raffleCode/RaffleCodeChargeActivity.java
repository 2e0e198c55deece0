/*
 * Pages through the user's raffle codes one status at a time. Choosing a tab sets status and
 * resets current to 1 before asking the presenter. Pull-to-refresh and load-more reuse that
 * status. Each reply comes back tagged with the status it was asked for, and is dropped unless it
 * matches the selected tab. Depending on the reply's page number it then replaces or extends that
 * tab's adapter, and load-more stays on only while pages remain.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.RaffleCodeListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.RaffleListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

/**
 * Raffle codes the user won while charging, in three tabs: unused ("0"), used ("1") and expired
 * ("2"). Each tab has its own adapter, since an adapter's look is fixed by its status. The launch
 * bundle carries the charging "userAccount".
 */
public class RaffleCodeChargeActivity extends BaseActivity<RaffleCodeChargeContract.View, RaffleCodeChargePresenter>
        implements RaffleCodeChargeContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tv_tab_unused)
    TextView tvTabUnused;
    @BindView(R.id.tv_tab_used)
    TextView tvTabUsed;
    @BindView(R.id.tv_tab_expired)
    TextView tvTabExpired;
    @BindView(R.id.rv_raffle_code)
    RecyclerView rvRaffleCode;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Index i is tab i, and each status string is also the decimal form of its index;
     * backRaffleList relies on this to find the adapter.
     */
    private final String[] statuses = {"0", "1", "2"};
    /**
     * Made once. Switching tabs swaps adapters, so each adapter keeps the rows it last loaded
     * until its next page-1 reply replaces them.
     */
    private RaffleCodeListAdapter[] adapters;
    /**
     * Null when the launch intent lacks it; passed to every request as is.
     */
    private String userAccount;
    private String status = "0";
    /**
     * Last page confirmed by a reply for the selected tab, counting from 1.
     */
    private int current = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_raffle_code_charge);
    }

    @Override
    protected RaffleCodeChargePresenter createPresenter() {
        return new RaffleCodeChargePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的抽奖码");
        setLeftButtonImage(R.mipmap.ic_back_black);
        userAccount = getIntent().getStringExtra("userAccount");
        rvRaffleCode.setLayoutManager(new LinearLayoutManager(this));
        adapters = new RaffleCodeListAdapter[statuses.length];
        for (int i = 0; i < statuses.length; i++) {
            // adapters[i] is built with statuses[i], so index and status stay paired.
            adapters[i] = new RaffleCodeListAdapter(this, statuses[i]);
        }
        // Must come after the adapters are built, because it sets adapters[0]. It also sends the
        // first request, so the list loads without a gesture.
        selectTab(0);
    }

    @Override
    protected void initEvents() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        tvTabUnused.setOnClickListener(v -> selectTab(0));
        tvTabUsed.setOnClickListener(v -> selectTab(1));
        tvTabExpired.setOnClickListener(v -> selectTab(2));
    }

    private void selectTab(int index) {
        status = statuses[index];
        tvTabUnused.setSelected(index == 0);
        tvTabUsed.setSelected(index == 1);
        tvTabExpired.setSelected(index == 2);
        // Until the page-1 reply arrives, the swapped-in adapter shows the rows this tab last
        // loaded.
        rvRaffleCode.setAdapter(adapters[index]);
        // Reset together with the status, so a page number from another tab never carries over.
        current = 1;
        mPresenter.queryAppDrawCode(userAccount, status, current);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        mPresenter.queryAppDrawCode(userAccount, status, current);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // current only moves when the reply arrives, so a failed load-more repeats the same page.
        mPresenter.queryAppDrawCode(userAccount, status, current + 1);
    }

    @Override
    public void onRefreshError() {
        super.onRefreshError();
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    /**
     * A page for a tab that is no longer selected is dropped.
     */
    @Override
    public void backRaffleList(String status, RaffleListData.DataDTO page) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Example: tap unused, then used before the unused reply lands. The late reply carries "0"
        // while this.status is "1", so it is dropped; the spinners above have already been
        // stopped.
        if (!status.equals(this.status)) {
            return;
        }
        // Works because each status is its own index: "2" gives adapters[2].
        RaffleCodeListAdapter adapter = adapters[Integer.parseInt(status)];
        current = page.current;
        // Page 1 replaces the tab's rows. Later pages append, and null records on a later page
        // change nothing.
        if (page.current <= 1) {
            adapter.setNewData(page.records);
        } else if (page.records != null) {
            adapter.addData(page.records);
        }
        // Example: page 1 of 1 turns load-more off. After switching to a tab with 3 pages, page 1
        // of 3 turns it back on.
        smartRefresh.setEnableLoadMore(page.current < page.pages);
    }
}
