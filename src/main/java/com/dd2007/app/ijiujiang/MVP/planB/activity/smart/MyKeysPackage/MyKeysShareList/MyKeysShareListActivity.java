/*
 * Lists the visitor invitations the user has sent in a paged RecyclerView with pull-to-refresh and
 * load-more. The field current is shared by the handlers: onResume and refresh reset it to 1,
 * load-more asks for current + 1, and only backVisitorList moves it, to the page the reply
 * answers. A failed load-more therefore leaves current as it was, and the same page is asked for
 * next time. The empty view follows the adapter's rows after each page is merged.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysShareList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.ijiujiang.MVP.planB.adapter.MyKeysShareListAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKeysShareListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;

/**
 * The visitor invitations the user has sent; a row opens its details or shares it again.
 */
public class MyKeysShareListActivity extends BaseActivity<MyKeysShareListContract.View, MyKeysShareListPresenter>
        implements MyKeysShareListContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_share_list)
    RecyclerView rvShareList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rel_empty_view)
    View relEmptyView;

    private MyKeysShareListAdapter adapter;
    /**
     * The last page loaded, counted from 1.
     */
    private int current = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_keys_share_list);
    }

    @Override
    protected MyKeysShareListPresenter createPresenter() {
        return new MyKeysShareListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("邀约记录");
        setLeftButtonImage(R.mipmap.ic_back_black);
        rvShareList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyKeysShareListAdapter(this);
        rvShareList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded from page 1 on every return, so a changed or new invitation shows at once.
        current = 1;
        // onResume also runs after onCreate, so this call is the first load too.
        mPresenter.visitorList(current);
    }

    @Override
    protected void initEvents() {
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before the request makes the reply take the page-1 branch in backVisitorList,
        // which replaces all rows.
        current = 1;
        mPresenter.visitorList(current);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // current is not raised here. For example, with current 2 this asks for page 3, and only a
        // reply that reaches backVisitorList sets current to 3.
        mPresenter.visitorList(current + 1);
    }

    @Override
    public void onRefreshError() {
        super.onRefreshError();
        // The error does not say which gesture started the load, so both animations are ended.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    @Override
    public void backVisitorList(int page, int pages, List<MyKeysShareListBean.Records> records) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        current = page;
        // Page 1 replaces every row, even when records is null. A later page appends, and a null
        // later page adds nothing.
        if (page <= 1) {
            adapter.setNewData(records);
        } else if (records != null) {
            adapter.addData(records);
        }
        // For example, page 2 of 3 keeps load-more on and page 3 of 3 turns it off. The presenter
        // passes a page count of 1 when the reply has none, so such a reply also turns load-more
        // off.
        smartRefresh.setEnableLoadMore(page < pages);
        // Judged on the adapter after merging, so an empty later page still leaves the earlier
        // rows and hides the empty view.
        relEmptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
