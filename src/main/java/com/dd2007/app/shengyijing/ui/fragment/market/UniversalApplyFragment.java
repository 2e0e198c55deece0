/*
 * Shows a paged list of custom marketing activities, loaded ten per page by queryCustomActivity
 * and extended by the adapter's load-more callback. Tapping an item opens UniversalApplyActivity
 * with that activity, unless its state is 2, which shows a "registration has ended" toast instead.
 * A "marketRefresh" String event on the default EventBus resets paging to page 1 and reloads. The
 * fragment registers on the bus in getBundle and unregisters in onDestroy.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.MarketUniversalApplyAdapter;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.MarketActivityBean;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.activity.market.UniversalApplyActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class UniversalApplyFragment extends BaseFragment {
    RecyclerView recyclerView;
    private MarketUniversalApplyAdapter adapter;

    private int pageNum = 1;

    public static UniversalApplyFragment newInstance(String type) {
        UniversalApplyFragment fragment = new UniversalApplyFragment();
        Bundle bundle = new Bundle();
        // The type string is stored as a Serializable under "type".
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_recyclerview_syj;

    }

    @Override
    public void getBundle(Bundle bundle) {
        // Registration happens when arguments are handed over. The guard avoids the exception
        // EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String msg) {
        if ("marketRefresh".equals(msg)) {
            pageNum = 1;
            queryCustomActivity();
        }
    }

    @Override
    public void initUI(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MarketUniversalApplyAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is read explicitly because the callback's own adapter
                // parameter shadows it.
                MarketActivityBean bean = UniversalApplyFragment.this.adapter.getData().get(position);
                // State 2 blocks opening the apply screen. Every other state value opens it.
                if (bean.getState()!=2){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MarketActivityBean", bean);
                    startActivity(UniversalApplyActivity.class, bundle);
                }else {
                    Toast.makeText(getContext(),"报名已结束",Toast.LENGTH_LONG).show();
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                queryCustomActivity();
            }
        }, recyclerView);

        // The empty view is set right after the first request is sent. The adapter shows it
        // whenever its data list is empty.
        queryCustomActivity();
        adapter.setEmptyView(R.layout.layout_no_data_syj);
    }

    @Override
    public void initData() {

    }

    /**
     * Unlike the loader in NewQualifyRecordFragment, the response reads pageNum when it arrives,
     * not a value captured at send time. For example, with pageCount 2, the page-1 response
     * replaces the data and sets pageNum to 2. The next load-more requests page 2, whose response
     * appends and then ends loading because 2 >= 2.
     */
    private void queryCustomActivity() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "10");
        addSubscription(App.getmApi().queryCustomActivity(new Subscriber<HttpResult<List<MarketActivityBean>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only mark load-more as failed, with no message. pageNum stays, so a retry
                // requests the same page.
                adapter.loadMoreFail();
            }

            @Override
            public void onNext(HttpResult<List<MarketActivityBean>> result) {
                if (result != null && result.state) {
                    if (pageNum == 1) {
                        adapter.setNewData(result.data);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.addData(result.data);
                    }

                    if (pageNum >= result.pageCount) {
                        adapter.loadMoreEnd();
                    } else {
                        pageNum++;
                    }
                } else {
                    // A null result or a false state is treated like an error, and the page is not
                    // advanced.
                    adapter.loadMoreFail();
                }
            }
        }, params));
    }
}
