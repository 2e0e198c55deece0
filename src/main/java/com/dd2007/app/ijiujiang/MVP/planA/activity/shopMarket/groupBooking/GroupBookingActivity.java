/*
 * Shows a paged list of group-buy goods with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped row. Every request sends the two shared fields, page and searchName. A
 * refresh or a new intent resets page to 1 before requesting. setGroupBooking reads page when a
 * response arrives to decide whether to replace or extend the list, then moves page forward.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBooking;

import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking.GroupBookingContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBooking.GroupBookingPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.groupBookingDetails.GroupBookingDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.GroupBookingAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 社区拼团: pages of group-buy goods; a tap opens the group-buy detail of the item. Opened from the
 * search screen it carries the search word as "searchName".
 */
public class GroupBookingActivity extends BaseActivity<GroupBookingContract.View, GroupBookingPresenter> implements GroupBookingContract.View {

    /**
     * Both views are null until initViews looks them up, so nothing may touch them before setView
     * has run.
     */
    RecyclerView groupBookingRecyclerview;
    SmartRefreshLayout groupBookingSmartRefreshLayout;

    private GroupBookingAdapter adapter;
    /**
     * Next page to request, 1-based; moved forward in setGroupBooking while pages are left.
     */
    private int page = 1;
    /**
     * Sent unchanged with every request, including refreshes and load-more, until a new intent
     * replaces it.
     */
    private String searchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackNet(false);
        if (getIntent().hasExtra("searchName")) {
            searchName = getIntent().getStringExtra("searchName");
        }
        setView(R.layout.activity_group_booking);
    }

    /**
     * A new intent restarts the list from page 1. If it has no searchName extra, the previous
     * search word is kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("searchName")) {
            searchName = intent.getStringExtra("searchName");
        }
        // With page back at 1, setGroupBooking replaces the adapter's data instead of appending to
        // the old results.
        page = 1;
        mPresenter.getGroupBooking(page, searchName);
    }

    @Override
    protected GroupBookingPresenter createPresenter() {
        return new GroupBookingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("社区拼团");
        setLeftButtonImage(R.mipmap.ic_back_black);
        groupBookingRecyclerview = findViewById(R.id.group_booking_recyclerview);
        groupBookingSmartRefreshLayout = findViewById(R.id.group_booking_SmartRefreshLayout);
        groupBookingRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GroupBookingAdapter();
        groupBookingRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));
        // Only the first load shows this progress bar; refresh and load-more rely on their own
        // indicators.
        showProgressBar();
        mPresenter.getGroupBooking(page, searchName);
    }

    @Override
    protected void initEvents() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page has already been advanced past the last loaded page, so this asks for the
                // next one. After page 1 of 3 arrives, page is 2.
                mPresenter.getGroupBooking(page, searchName);
            }
        }, groupBookingRecyclerview);

        groupBookingSmartRefreshLayout.setEnableRefresh(true);
        groupBookingSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list and lets load-more start
                // again from page 2.
                page = 1;
                mPresenter.getGroupBooking(page, searchName);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (!DoubleClick.isFastClick(i)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped row's itemId under the key itemId.
                bundle.putString("itemId", adapter.getData().get(i).getItemId());
                startActivity(GroupBookingDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Example with pageCount 3: page 1 replaces the list and page becomes 2; page 2 is appended
     * and page becomes 3; page 3 is appended, 3 >= 3 ends load-more and page stays 3.
     */
    @Override
    public void setGroupBooking(NewExclusiveBean bean) {
        // Called on every response, so a refresh spinner stops whichever request finished.
        groupBookingSmartRefreshLayout.finishRefresh();
        if (page == 1) {
            adapter.setNewData(bean.getData());
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }
        // An empty result with pageCount 0 also ends load-more here, since 1 >= 0.
        if (page >= bean.getPageCount()) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
    }
}
