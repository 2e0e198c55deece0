/*
 * Shows a paged list of group-buying analysis records for one item, activity and state, fetched
 * from the API ten at a time. newInstance packs state, itemId and activityId into the fragment
 * arguments, and getBundle reads them back into fields. initUI wires the list and its load-more
 * hook, and initData fires the first request. Each successful response either replaces the adapter
 * data or appends to it. It then advances pageNum, or ends loading once pageCount is reached.
 * pageNum is the only paging state shared between the first load and later load-more calls.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketGroupBookingAnalyseAdapter;
import com.dd2007.app.shengyijing.bean.GroupBookingAnalyseBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import rx.Subscriber;

public class GroupBookingAnalyseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MarketGroupBookingAnalyseAdapter adapter;
    /**
     * Starts at 1 and is advanced only after a successful page. A failed page leaves it unchanged,
     * so the next load-more retries the same page.
     */
    private int pageNum = 1;
    private String state;
    private String itemId;
    private String activityId;

    public static GroupBookingAnalyseFragment newInstance(String state, String itemId, String activityId) {
        GroupBookingAnalyseFragment fragment = new GroupBookingAnalyseFragment();

        Bundle args = new Bundle();
        args.putString("state", state);
        args.putString("itemId", itemId);
        args.putString("activityId", activityId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_recyclerview_syj;
    }

    @Override
    public void getBundle(Bundle bundle) {
        state = bundle.getString("state");
        itemId = bundle.getString("itemId");
        activityId = bundle.getString("activityId");
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketGroupBookingAnalyseAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more reuses the same request method. Which page is fetched depends only on the
        // current pageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryCollageAnalysis();
            }
        }, recyclerView);
    }

    @Override
    public void initData() {
        queryCollageAnalysis();
    }

    /**
     * 拼团-商品分析
     */
    private void queryCollageAnalysis() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("itemId", itemId);
        map.put("activatyId", activityId);
        map.put("state", state);

        addSubscription(App.getmApi().queryCollageAnalysis(new Subscriber<HttpResult<List<GroupBookingAnalyseBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network or parse error marks the load-more as failed, so the adapter can offer
                // a retry with the same pageNum.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<GroupBookingAnalyseBean>> response) {
                if (response == null) return;
                if (response.state) {
                    // Page 1 replaces whatever the list held. Later pages are appended after the
                    // load-more footer is reset.
                    if (pageNum == 1) {
                        adapter.setNewData(response.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(response.data);
                    }

                    // Example with pageCount 3: after page 1 arrives, pageNum becomes 2. After
                    // page 3 arrives, 3 >= 3, so loading ends and pageNum stays 3.
                    if (pageNum >= response.pageCount) {
                        adapter.loadMoreEnd();
                    } else pageNum++;
                } else {
                    // The server answered with state false. This is treated like a network error,
                    // and the page is not advanced.
                    adapter.loadMoreFail();
                }
            }
        }, map));
    }
}
