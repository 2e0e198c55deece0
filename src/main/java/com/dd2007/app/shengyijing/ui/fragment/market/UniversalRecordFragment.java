/*
 * Lists activities of type "5" page by page and opens ShowApplyItemActivity with the tapped
 * activity's id. The first load happens in initUI, and further loads come from the adapter's
 * load-more callback or a "marketRefresh" event posted on the default EventBus. All of these go
 * through queryActivity and share pageNum. pageNum advances only when a successful response is not
 * the last page, and it goes back to 1 on refresh. The fragment registers on the bus in
 * initContentView and unregisters in onDestroyView.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketUniversalRecordAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.ShowApplyItemActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 通用（自定义）活动的报名记录，点击查看该活动已报名的商品；每页 10 条，收到 "marketRefresh" 时从第一页重新加载。
 */
public class UniversalRecordFragment extends BaseFragment {

    /**
     * 通用活动的活动类型
     */
    private static final String ACTIVITY_TYPE = "5";

    RecyclerView recyclerView;
    private MarketUniversalRecordAdapter adapter;
    /**
     * This is the page number sent in the next request; onNext also compares it to 1 to decide
     * between replacing and appending.
     */
    private int pageNum = 1;

    public static UniversalRecordFragment newInstance(String type) {
        UniversalRecordFragment fragment = new UniversalRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a second view creation from registering the same object twice, which
            // EventBus would reject with an exception.
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_recyclerview_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscription added in initContentView, so events stop reaching a fragment
        // whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String event) {
        if ("marketRefresh".equals(event)) {
            // Resetting pageNum first makes the request below fetch page 1 and replace the whole
            // list.
            pageNum = 1;
            queryActivity();
        }
    }

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void initUI(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketUniversalRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getData holds the rows of every page loaded so far, so position maps straight to
                // an activity.
                MarketActivityBean bean = (MarketActivityBean) baseQuickAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("activityType", ACTIVITY_TYPE);
                bundle.putString("activityId", bean.getId());
                startActivity(ShowApplyItemActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryActivity();
            }
        }, recyclerView);

        // pageNum is still 1 here, so this fetches the first page.
        queryActivity();
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }

    @Override
    public void initData() {

    }

    private void queryActivity() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("activityType", ACTIVITY_TYPE);
        addSubscription(App.getmApi().queryActivity(new Subscriber<HttpResult<List<MarketActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Because pageNum is not advanced, tapping the failed load-more footer requests
                // the same page again.
                adapter.loadMoreFail();

            }

            @Override
            public void onNext(HttpResult<List<MarketActivityBean>> result) {
                if (result != null && result.state) {
                    // 第一页替换列表，之后的页追加
                    if (pageNum == 1) {
                        adapter.setNewData(result.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }
                    // With pageCount 2, page 1 moves pageNum to 2, and page 2 ends loading with
                    // pageNum kept at 2. An empty result that reports pageCount 0 also ends
                    // loading at page 1.
                    if (pageNum >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                } else {
                    // A null result or a false state counts as a failed load.
                    adapter.loadMoreFail();
                }
            }
        }, map));
    }
}
