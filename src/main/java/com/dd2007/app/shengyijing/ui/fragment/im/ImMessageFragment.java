/*
 * Shows one category of the user's messages as a paged list and opens the screen a message points
 * to when it is tapped. The category comes from the TYPE argument that newInstance sets. initUI
 * builds the list and asks for the first page, and initData adds the load-more and click
 * listeners. queryUserMessages sends messageType, pageIndex and a page size of 10 to the API.
 * pageIndex is the shared cursor: load-more raises it before each request, a failed load-more
 * lowers it again, the first page replaces the list and later pages are appended.
 */
package com.dd2007.app.shengyijing.ui.fragment.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.ListMessagesAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.UserMessagesBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Pull-to-refresh arrives through onRefresh, which initUI registers on the refresh layout; loading
 * more pages is handled by the adapter instead.
 */
public class ImMessageFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Package-private so ImMessageFragment_ViewBinding can assign these views; they are null again
     * after unbind.
     */
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 1-based page number sent as pageIndex; any value above 1 means the last request was a
     * load-more.
     */
    private int pageIndex = 1;
    private String type;
    private ListMessagesAdapter mAdapter;
    /**
     * The type is stored in the fragment arguments under TYPE, where getBundle reads it back,
     * including after the fragment is recreated.
     */
    public static ImMessageFragment newInstance(String type) {
        ImMessageFragment fragment = new ImMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_im_message_syj;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Reads from the fragment's own arguments, so the fragment must carry a TYPE argument, as
        // newInstance provides; with no arguments getArguments() is null and this line throws.
        type = getArguments().getString("TYPE");
    }

    @Override
    public void initUI(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ListMessagesAdapter();
        // The empty view appears whenever the adapter holds no items, for example when the first
        // page comes back empty.
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_no_data_syj, null));
        mRecyclerView.setAdapter(mAdapter);

        // pageIndex is still 1 here, so the response replaces the list rather than appending to
        // it.
        queryUserMessages();

        // Further pages are driven by the adapter's load-more listener from initData, not by the
        // refresh layout.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // pageIndex is raised before the request, and onError lowers it again, so a retry asks for
        // the same page; for example, if page 3 fails after page 2 loaded, pageIndex returns to 2.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                queryUserMessages();
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Each message is expected to carry a jumpJson; a null value throws on the next
                // line.
                UserMessagesBean.JumpJsonBean jumpJsonBean = mAdapter.getData().get(position).getJumpJson();

                UserMessagesBean.JumpJsonBean.AndroidAppBean androidAppBean = jumpJsonBean.getAndroidAppPath();

                // When androidAppPath is present, its path and parameter go to
                // AppUtils.appIntentForWeb; otherwise androidPath is taken as a fully qualified
                // Activity class name and loaded by reflection.
                if (androidAppBean != null) { //处理新的页面跳转逻辑
                    AppUtils.appIntentForWeb(getContext(), androidAppBean.getPath(), androidAppBean.getParameter());

                } else {
                    try {
                        String path = jumpJsonBean.getAndroidPath();
                        String orderNo = jumpJsonBean.getOrderNo();
                        // If no class has that name, the ClassNotFoundException is caught below
                        // and the tap opens nothing.
                        Class jumpAcitivityClass = Class.forName(path);
                        Intent intent = new Intent(getContext(), jumpAcitivityClass);
                        intent.putExtra("orderNo", orderNo); //需要携带的参数
                        if (!TextUtils.isEmpty(jumpJsonBean.getSelectIndex()+"")) {
                            intent.putExtra("showNum", jumpJsonBean.getSelectIndex() + "");
                        }
                        // Each optional extra is added only when it is non-empty, so the target
                        // screen finds it absent rather than empty; goodsId is passed under the
                        // key spuId.
                        if (!TextUtils.isEmpty(jumpJsonBean.getStatus())) {
                            intent.putExtra("status", jumpJsonBean.getStatus());
                        }
                        if (!TextUtils.isEmpty(jumpJsonBean.getGoodsId())) {
                            intent.putExtra("spuId", jumpJsonBean.getGoodsId());
                        }
                        if (!TextUtils.isEmpty(jumpJsonBean.getType())) {
                            intent.putExtra("type", jumpJsonBean.getType());
                        }
                        startActivity(intent);
                    } catch (ClassNotFoundException ex) {
                        ex.printStackTrace();
                    }
                }

            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only ends the pull-to-refresh indicator; no request is sent here.
        mSmartRefreshLayout.finishRefresh();
    }

    public void queryUserMessages() {
        // For type "4", a login whose isAdmin is "1" returns before any request, so the list keeps
        // its current content.
        if ("4".equals(type)) {
            if ("1".equals(App.getInstance().getLoginBean().isAdmin)) {
               return;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", type);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", "10");
        addSubscription(App.getmApi().queryUserMessages(new Subscriber<HttpResult<List<UserMessagesBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error shows a toast, but only a failed load-more (pageIndex > 1) steps the
                // page back and marks load-more as failed; a failed first page leaves pageIndex at
                // 1.
                T.showShort(e.toString());
                if (pageIndex > 1) {
                    pageIndex--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onNext(HttpResult<List<UserMessagesBean>> result) {
                mSmartRefreshLayout.finishRefresh();
                // A null result or a false state leaves the list unchanged; the refresh indicator
                // is finished in either case.
                if (result != null && result.state) {
                    // Page 1 replaces the whole list and later pages append, skipping null data;
                    // both paths end the current load-more.
                    if (pageIndex == 1) {
                        mAdapter.setNewData(result.data);
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreComplete();
                        if (result.data != null) {
                            mAdapter.addData(result.data);
                        }
                    }
                    // Once the requested page reaches the server's pageCount, loadMoreEnd stops
                    // further load-more calls; with pageCount 3, this happens after page 3 loads.
                    if (pageIndex >= result.pageCount) {
                        mAdapter.loadMoreEnd();
                    }
                }
                mSmartRefreshLayout.finishRefresh(false);
            }
        }, map));
    }
}
