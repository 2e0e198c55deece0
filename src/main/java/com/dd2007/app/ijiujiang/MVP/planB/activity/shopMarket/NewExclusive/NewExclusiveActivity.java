/*
 * Lists new-customer products in a two-column grid with pull-to-refresh and load-more paging, and
 * opens a product's detail page on tap. Every fetch goes through the presenter with an empty
 * token, the current page and the search text. Results arrive in setNewExclusive and failures in
 * onRefreshError. The page field is shared by all fetch paths: refresh and new intents reset it to
 * 1, and it advances only after a page arrives that is not the last.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details.ShopDetailsActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing.NewExclusiveAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewExclusiveBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 新人专享页面
 */
@SuppressLint("Registered")
public class NewExclusiveActivity extends BaseActivity<NewExclusiveContractView, NewExclusivePresenter> implements NewExclusiveContractView {

    RecyclerView newExclusiveRecyclerview;
    SmartRefreshLayout newExclusiveSmartRefreshLayout;

    private NewExclusiveAdapter adapter;
    /**
     * Next page to request, counted from 1. setNewExclusive reads it to choose between replacing
     * and appending, then advances it.
     */
    private int page = 1;
    String searchName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackNet(false);
        // Only an intent that carries the extra replaces the default empty search.
        if (getIntent().hasExtra("searchName")){
            searchName = getIntent().getStringExtra("searchName");
        }
        setView(R.layout.activity_new_exclusive);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the new intent has no searchName extra, the previous search text is kept and reloaded
        // from page 1.
        if (intent.hasExtra("searchName")){
            searchName = intent.getStringExtra("searchName");
        }
        // a new search starts again from the first page
        page = 1;
        mPresenter.getNewExclusive("",page,searchName);
    }

    @Override
    protected NewExclusivePresenter createPresenter() {
        return new NewExclusivePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("新人专享");
        setTitleColor(R.color.white);
        setStatusColor(R.color.red_FF494B);
        setLeftButtonImage(R.mipmap.ic_back_white);

        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        newExclusiveRecyclerview.setLayoutManager(manager);
        adapter = new NewExclusiveAdapter();
        newExclusiveRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data, null));

        // The first fetch shows a progress bar, which the presenter hides in its success callback.
        showProgressBar();
        mPresenter.getNewExclusive("",page,searchName);
    }

    @Override
    protected void initEvents() {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the current page value, which setNewExclusive already moved
                // past the last page received.
                mPresenter.getNewExclusive("",page,searchName);
            }
        },newExclusiveRecyclerview);


        newExclusiveSmartRefreshLayout.setEnableRefresh(true);
        newExclusiveSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns the refresh layout's load-more back on.
                page = 1;
                mPresenter.getNewExclusive("",page,searchName);
                newExclusiveSmartRefreshLayout.setEnableLoadMore(true);
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (!DoubleClick.isFastClick(i)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Position i indexes the adapter's current data list; the detail page receives
                // that item's id with type "2".
                bundle.putString("itemId", NewExclusiveActivity.this.adapter.getData().get(i).getItemId());
                bundle.putString("type","2");
                startActivity(ShopDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
    }


    @Override
    public void onRefreshError() {
        super.onRefreshError();
        // Ends the pull-to-refresh animation whether the failed call was a refresh or a load-more.
        newExclusiveSmartRefreshLayout.finishRefresh();
        // Only a load-more in flight is marked failed, which lets the user tap to retry it.
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void setNewExclusive(NewExclusiveBean bean) {
        newExclusiveSmartRefreshLayout.finishRefresh();
        // Page 1 replaces the list, as after a refresh or a new search; later pages are appended
        // once the load-more spinner is cleared.
        if (page == 1){
            adapter.setNewData(bean.getData());
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreComplete();
            adapter.addData(bean.getData());
        }
        // With pageCount 3, page 1 arrives and page becomes 2, then page 2 arrives and page
        // becomes 3. When page 3 arrives, 3 >= 3 ends load-more, so page stays 3.
        if (page >= bean.getPageCount()) {
            adapter.loadMoreEnd();
        }else {
            page++;
        }
    }
}
