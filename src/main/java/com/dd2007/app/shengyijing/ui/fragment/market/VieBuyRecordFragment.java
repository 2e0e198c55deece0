/*
 * Shows a paged list of flash-sale activities filtered by a state code given at creation, with
 * pull-to-refresh, load-more and an empty-state panel. initUI sets up the adapter and its
 * listeners and fires the first request. Every reload path goes through queryActivity: pull
 * refresh, a "marketRefresh" string posted on EventBus, and load-more. queryActivity reads the
 * shared pageNum and advances it on a successful response. Tapping a row opens the item
 * application screen for that activity. The fragment registers on EventBus when its layout is
 * requested and unregisters when its view is destroyed.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketVieBuyRecordNewAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.marketNew.ApplyItemActivity;
import com.dd2007.app.shengyijing.ui.activity.marketNew.VieBuyingApplyActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class VieBuyRecordFragment extends BaseFragment {

    /**
     * These view fields are filled by VieBuyRecordFragment_ViewBinding and set back to null by its
     * unbind.
     */
    RecyclerView recyclerView;
    TextView tvImmediatelyApply;
    LinearLayout llNullData;
    SmartRefreshLayout swipeRefreshLayout;
    LinearLayout llHaveData;

    private MarketVieBuyRecordNewAdapter adapter;
    /**
     * Holds the next page to request. Refresh paths reset it to 1, and it is incremented only when
     * a response reports more pages.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the "state" filter.
     */
    private int type;
    /**
     * Number of the latest request; responses of older requests are ignored.
     */
    private int requestSeq;

    /**
     * type must be a decimal integer string, such as "2", which is stored as 2. Any other string
     * makes Integer.parseInt throw NumberFormatException.
     */
    public static VieBuyRecordFragment newInstance(String type){
        VieBuyRecordFragment fragment = new VieBuyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", Integer.parseInt(type));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        // The check avoids a second register call, which EventBus rejects, when the layout is
        // requested again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_new_flash_sale_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String sus) {
        if ("marketRefresh".equals(sus)){
            pageNum = 1;
            queryActivity();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void getBundle(Bundle bundle) {
        // If the argument is missing, getInt returns 0 and that becomes the state filter.
        type = bundle.getInt("type");
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketVieBuyRecordNewAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The clicked row's bean supplies the activity id, while activityType is always
                // "3" for this list.
                MarketActivityBean bean = (MarketActivityBean) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("activityType", "3");
                bundle.putString("activityId", bean.getActivatyId());
                startActivity(ApplyItemActivity.class,bundle);
            }
        });
        //上拉加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is left unchanged here because the previous onNext already moved it to
                // the next unloaded page.
                queryActivity();
            }

        }, recyclerView);
        //刷新请求数据
        swipeRefreshLayout.finishRefresh(true);
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                queryActivity();
            }
        });
        // Loads page 1 as soon as the views are ready.
        queryActivity();
    }

    private void queryActivity() {
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // pageSize is sent as a string while pageNum is sent as an int.
        map.put("pageSize", "10");
        map.put("state", type);
        addSubscription(App.getmApi().queryAppFlashSaleActivity(new Subscriber<HttpResult<List<MarketActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error, the message is shown as a short toast, the refresh and load-more
                // states are ended, and pageNum and the list stay as they were.
                if (seq != requestSeq) {
                    return;
                }
                T.showShort(e.getMessage());
                swipeRefreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<MarketActivityBean>> gsonElements) {
                if (seq != requestSeq) {
                    return;
                }
                swipeRefreshLayout.finishRefresh(true);
                if (gsonElements != null && gsonElements.state) {
                    // Page 1 replaces the adapter data and switches between the data and empty
                    // panels, while later pages are appended.
                    if (pageNum == 1) {
                        if (gsonElements.data == null || gsonElements.data.size() < 1) {
                            llHaveData.setVisibility(View.GONE);
                            llNullData.setVisibility(View.VISIBLE);
                        } else {
                            llHaveData.setVisibility(View.VISIBLE);
                            llNullData.setVisibility(View.GONE);
                        }
                        adapter.setNewData(gsonElements.data);
                        adapter.loadMoreComplete();
                    }else {
                        adapter.loadMoreComplete();
                        adapter.addData(gsonElements.data);
                    }
                    // With pageCount 3, page 1 moves pageNum to 2 and page 2 moves it to 3. Page 3
                    // then gives 3 >= 3, which calls loadMoreEnd and leaves pageNum at 3. A
                    // pageCount of 0 ends load-more straight after page 1.
                    if (pageNum >= gsonElements.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                } else {
                    adapter.loadMoreFail();
                }

            }
        },map));
    }

    /**
     * Called by the binding when the immediate-apply button is tapped.
     */
    public void onViewClicked() {
        startActivity(VieBuyingApplyActivity.class);
    }
}
