/*
 * Lists, page by page, the goods a coupon applies to in the current shop. The coupon id comes from
 * the intent extra "preferentialId" and the shop from the application-wide shopListBean, and both
 * are sent with every request. Page 1 is requested on setup, by a refresh two seconds later, and
 * on each pull-to-refresh, while the adapter's load-more callback fetches later pages. Each
 * response acts on the page it requested and only then advances pageNum.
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
import com.dd2007.app.shengyijing.adapter.CouponGoodsAdapter;
import com.dd2007.app.shengyijing.bean.CouponGoodsBean;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 优惠使用商品列表
 */
public class CouponGoodsActivity extends BaseActivity {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private CouponGoodsAdapter adapter;

    /**
     * Current shop, read once on setup. Its id is added to every request, so a null value from App
     * makes queryItemSpuByShopId throw.
     */
    private ShopBean.DataBean.ShopListBean shopListBean;
    private String preferentialId;

    private int pageNum = 1;

    @Override
    protected int initContentView() {
        return R.layout.activity_recyclerview_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("适用商品");
        ButterKnife.bind(this);

        shopListBean = App.getInstance().getShopListBean();
        preferentialId = getIntent().getStringExtra("preferentialId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponGoodsAdapter();
        recyclerView.setAdapter(adapter);

        // Called by the adapter when the list scrolls to its end; requests whatever page pageNum
        // holds at that moment.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryItemSpuByShopId();
            }
        }, recyclerView);

        queryItemSpuByShopId();
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.refreshDrawableState();
        // After two seconds, shows the refresh spinner and reloads page 1, whose response replaces
        // every row.
        recyclerView.postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
                pageNum = 1;
                queryItemSpuByShopId();
            }
        }, 2000);

        // 为swipeRefreshLayout设置监听事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @SuppressLint("NewApi")
            @Override
            public void onRefresh() {
                pageNum = 1;
                queryItemSpuByShopId();
            }
        });
    }



    /**
     * 查询优惠券适用商品列表
     */
    private void queryItemSpuByShopId() {
        // Snapshot of the page this call asks for. onNext uses it instead of pageNum, so a reset
        // to 1 in between does not change how this reply is applied.
        final int requestPage = pageNum;
        Map<String, Object> map = new HashMap<>();
        map.put("preferentialId", preferentialId);
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("shopId", shopListBean.getId());

        addSubscription(App.getmApi().queryItemSpuByShopId(new Subscriber<HttpResult<List<CouponGoodsBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<CouponGoodsBean>> httpResult) {
                if (httpResult != null && httpResult.state) {
                    if (requestPage == 1) {
                        // Page 1 replaces the rows, so repeated refreshes never stack duplicates.
                        // Later pages are appended after loadMoreComplete clears the footer's
                        // loading state.
                        adapter.setNewData(httpResult.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(httpResult.data);
                    }

                    // Example: with pageCount 2, page 1 sets pageNum to 2 and page 2 ends paging;
                    // with pageCount 0, even page 1 ends it.
                    if (requestPage >= httpResult.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum = requestPage + 1;
                    }
                }

                // Only onNext reaches here. onError clears the spinner for a failed call.
                swipeRefreshLayout.setRefreshing(false);

            }
        }, map));
    }


}
