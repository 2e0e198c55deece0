/*
 * Shows the user's month card purchases in a list that grows one page at a time. The field current
 * holds the last page number a reply confirmed. A pull asks for page 1 and a load-more asks for
 * current + 1. The page number inside the reply then decides whether the adapter is replaced or
 * appended to. Load-more is switched off once the reply's page reaches its page count. After every
 * reply, the empty view follows what the adapter holds.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.BuyCardRecordAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuyCardRecord;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import butterknife.BindView;

/**
 * Month card purchase records; pull to reload, scroll to the end for the next page.
 */
public class BuyCardRecordActivity extends BaseActivity<BuyCardRecordContract.View, BuyCardRecordPresenter>
        implements BuyCardRecordContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_buy_card_record)
    RecyclerView rvBuyCardRecord;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rel_empty_view)
    View relEmptyView;

    /**
     * Created once in initViews and kept across refreshes; each reply either replaces or extends
     * its data.
     */
    private BuyCardRecordAdapter adapter;
    /**
     * Page asked for last, from 1.
     */
    private int current = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_buy_card_record);
    }

    @Override
    protected BuyCardRecordPresenter createPresenter() {
        return new BuyCardRecordPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("购卡记录");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvBuyCardRecord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyCardRecordAdapter();
        rvBuyCardRecord.setAdapter(adapter);
        // The first page is asked for as soon as the views exist, so the list loads without any
        // gesture.
        mPresenter.getBuyCardRecord(current);
    }

    @Override
    protected void initEvents() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so the reply for page 1 replaces the list.
        current = 1;
        mPresenter.getBuyCardRecord(current);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // current is not advanced here; it only moves when a reply arrives, so a failed load-more
        // asks for the same page again. Example: with page 2 shown, this asks for page 3, and
        // current stays 2 until page 3 comes back.
        mPresenter.getBuyCardRecord(current + 1);
    }

    @Override
    public void onRefreshError() {
        super.onRefreshError();
        // Both spinners are finished, because the failed request may have come from either
        // gesture.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void backBuyCardRecord(BuyCardRecord.DataDTO page) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Taken from the reply rather than from the page that was asked for.
        current = page.current;
        // A reply for page 1 or lower replaces the list. A later page is appended, and a later
        // page with null records leaves the list unchanged.
        if (page.current <= 1) {
            adapter.setNewData(page.records);
        } else if (page.records != null) {
            adapter.addData(page.records);
        }
        // Example: page 2 of 3 keeps load-more on, and page 3 of 3 turns it off. A refresh that
        // returns page 1 of 3 turns it back on.
        smartRefresh.setEnableLoadMore(page.current < page.pages);
        // Checked against the adapter rather than the reply, so an empty later page does not show
        // the empty view over records already loaded.
        relEmptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
