/*
 * Lists, page by page, the records of users who received one coupon, identified by the intent
 * extra "preferentialId". Page 1 is requested on setup, again by a refresh two seconds later, and
 * on every pull-to-refresh; further pages come from the adapter's load-more callback. Each request
 * snapshots pageNum, so its response replaces or appends rows according to the page it actually
 * asked for. Only after that does pageNum move forward.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CouponGetListAdapter;
import com.dd2007.app.shengyijing.bean.CouponRecordBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 优惠券领取详情列表
 */
public class CouponGetListActivity extends BaseActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private CouponGetListAdapter adapter;

    private String preferentialId;
    /**
     * Next page to request. Refreshes reset it to 1, and each successful response that is not the
     * last page sets it to one past the answered page.
     */
    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("领取详情");

        ButterKnife.bind(this);

        preferentialId = getIntent().getStringExtra("preferentialId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponGetListAdapter();
        recyclerView.setAdapter(adapter);

        //上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                appQueryCouponPeople();
            }
        }, recyclerView);

        appQueryCouponPeople();
    }

    @Override
    protected void initData() {
        adapter.setEmptyView(R.layout.layout_no_data_syj);

        swipeRefreshLayout.refreshDrawableState();
        // Two seconds later, shows the refresh spinner and requests page 1 again; that response
        // replaces the rows rather than appending to them.
        recyclerView.postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                pageNum = 1;
                appQueryCouponPeople();
            }
        }, 2000);

        // 为swipeRefreshLayout设置监听事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("NewApi")
            @Override
            public void onRefresh() {
                pageNum = 1;
                appQueryCouponPeople();
            }
        });
    }

    

    /**
     * 优惠券领券记录
     */
    private void appQueryCouponPeople() {

        Map<String, Object> map = new HashMap<>();
        map.put("preferentialId", preferentialId);
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        // Captured before the call, so onNext compares and advances using the page this request
        // sent, not whatever pageNum holds when the reply arrives; a refresh may have reset it to
        // 1 in the meantime.
        final int requestPage = pageNum;

        addSubscription(App.getmApi().appQueryCouponPeople(new Subscriber<HttpResult<List<CouponRecordBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<CouponRecordBean>> httpResult) {
                // A null or unsuccessful result changes no rows and no paging state, but the
                // spinner is still stopped below.
                if (httpResult != null && httpResult.state) {
                    if (requestPage == 1) {
                        adapter.setNewData(httpResult.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(httpResult.data);
                    }

                    // Example: with pageCount 4, requestPage 2 sets pageNum to 3, while
                    // requestPage 4 calls loadMoreEnd and leaves pageNum at 4.
                    if (requestPage >= httpResult.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum = requestPage + 1;
                    }
                }

                // Runs for every response that reaches onNext; onError stops the spinner on its
                // own path.
                swipeRefreshLayout.setRefreshing(false);
            }
        }, map));

    }

}
