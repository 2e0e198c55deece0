/*
 * Shows a paged list of market activity records fetched from the server, ten per request with
 * fixed filter values, and opens an apply-item screen for the tapped record. pageNum is the shared
 * cursor. queryActivity sends it, the response handler replaces or appends data and advances it,
 * and both the load-more listener and the "marketRefresh" event call queryActivity again, with the
 * event first resetting to page 1. The fragment registers on the default EventBus while its
 * content view is set up and unregisters when the view is destroyed.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketHomeRecommendAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.HomeRecommendApplyItemActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class HomeRecommendRecordFragment extends BaseFragment {
    RecyclerView recyclerView;
    MarketHomeRecommendAdapter adapter;
    /**
     * Next page to request. It starts at 1, only moves forward in onNext, and goes back to 1 on
     * refresh.
     */
    private int pageNum = 1;


    @Override
    public void getBundle(Bundle bundle) {

    }

    /**
     * The type argument is stored in the arguments, but getBundle here reads nothing from them.
     */
    public static HomeRecommendRecordFragment newInstance(String type) {
        HomeRecommendRecordFragment fragment = new HomeRecommendRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        // The guard keeps a repeat call from registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return R.layout.fragment_recyclerview_syj;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every String posted on the default bus arrives here on the main thread. Only "marketRefresh"
     * reloads, and because pageNum is 1 again the response replaces the list instead of appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String event) {
        if ("marketRefresh".equals(event)) {
            pageNum = 1;
            queryActivity();
        }
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketHomeRecommendAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter data directly, so the cast assumes every row holds
                // a MarketActivityBean. The fixed activityType "100" travels with the record's id,
                // entry type, audit state and group id.
                MarketActivityBean bean = (MarketActivityBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("activityType", "100");
                bundle.putString("activityId", bean.getId());
                bundle.putString("entrytype", bean.getEntrytype());
                bundle.putString("auditState", bean.getAuditState());
                bundle.putString("GroupId", bean.getGroupId());
                startActivity(HomeRecommendApplyItemActivity.class, bundle);
            }
        });
        // Each load-more request fetches whatever page pageNum points at, which the previous
        // successful response has already advanced.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryActivity();
            }
        }, recyclerView);

        queryActivity();
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }

    @Override
    public void initData() {

    }

    private void queryActivity() {
        // The filters entrytype, auditState and activityScope are always sent as "0". pageSize
        // goes as a string, while pageNum goes as an int.
        Map<String, Object> map = new HashMap<>();  
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("entrytype", "0");
        map.put("auditState", "0");
        map.put("activityScope", "0");

        addSubscription(App.getmApi().enrolmentItemData(new Subscriber<HttpResult<List<MarketActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error marks load-more as failed and leaves pageNum unchanged, so the next
                // request asks for the same page again.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<MarketActivityBean>> bean) {
                if (bean != null) {
                    if (bean.state) {
                        // Page 1 replaces the whole list, which drops stale rows on refresh. Later
                        // pages are appended.
                        if (pageNum == 1) {
                            adapter.setNewData(bean.data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.addData(bean.data);
                        }
                        // Example: with pageCount 3, loading page 1 moves pageNum to 2 and page 2
                        // moves it to 3. Page 3 then ends load-more and pageNum stays at 3. A null
                        // response changes nothing.
                        if (pageNum >= bean.pageCount) {
                            adapter.loadMoreEnd();
                        } else {
                            pageNum++;
                        }
                    } else {
                        adapter.loadMoreFail();
                    }
                }
            }
        }, map));
    }


}
