/*
 * Shows the cameras of the current home in a pull-to-refresh list and opens playback or live
 * screens when an item is tapped. setUserVisibleHint and onViewCreated drive
 * onFragmentVisiableChange. Becoming visible calls initViews, which fetches only while the list is
 * empty. Becoming invisible cancels requests tagged with ClassName. A pull-to-refresh, or an
 * "anewLogin" EventBus string while not hidden, fetches again regardless of content. The presenter
 * answers through setMonitoringList and onRefreshError. Every fetch needs a home detail bean;
 * without one the refresh ends with a toast.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.DDEvent;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB.MonitoringDBActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB.MonitoringPlayAliActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.ListSmartMonitoringNewAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonitoringBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSmartMonitoringNewFragment extends BaseFragment<MainSmartMonitoringContract.View, MainSmartMonitoringPresenter> implements MainSmartMonitoringContract.View, OnRefreshListener {
    /**
     * Filled by the generated view binding during onCreateView.
     */
    RecyclerView mRecyclerView;
    /**
     * Records that a visible change was reported, so an invisible change is sent only after a
     * visible one.
     */
    private boolean isFragmentVisible;
    /**
     * Set once setUserVisibleHint runs with a view present; onViewCreated then skips its own first
     * load.
     */
    private boolean isHaveCreatView;
    /**
     * Mirrors onHiddenChanged; a true value blocks the reload triggered by "anewLogin".
     */
    private boolean hidden;
    /**
     * Stays null until onCreateView, and setUserVisibleHint ignores hints while it is null.
     */
    private View parentView;
    /**
     * The cast in onAttach requires the host context to be an Activity.
     */
    private Activity mActivity;
    SmartRefreshLayout mSmartRefresh;


    @Override
    public void onRefreshError() {
        // Only stops the refresh animation; the presenter also calls this on success, just before
        // it delivers the data.
        mSmartRefresh.finishRefresh();
    }

    /**
     * 返回当前Fragment对象
     */
    public static MainSmartMonitoringNewFragment newInstance(String className) {
        MainSmartMonitoringNewFragment fragment = new MainSmartMonitoringNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", className);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding also hides any progress bar left from a pending load.
        this.hidden = hidden;
        if (hidden) {
            hideProgressBar();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resetting both flags makes a newly created instance begin as not visible and without a
        // view.
        initVarible();
    }

    /**
     * 初始化变量
     */
    private void initVarible() {
        isFragmentVisible = false;
        isHaveCreatView = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    /**
     * 视图创建后，根据可见状态的变化通知 onFragmentVisiableChange
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists there is no list to fill; onViewCreated handles the first load
        // instead.
        if (parentView == null) {
            return;
        }
        isHaveCreatView = true;
        // Every visible hint triggers this call, but initViews fetches only while the adapter is
        // empty, so a filled list is not fetched again.
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
            return;
        }
        // Only a change from visible to invisible cancels requests and closes the refresh.
        if (isFragmentVisible) {
            onFragmentVisiableChange(false);
            isFragmentVisible = false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.activity_recyclerview_smartrefresh, container, false);
        // Binding must come before initEvents, because initEvents uses mRecyclerView.
        ButterKnife.bind(this, parentView);
        initEvents();
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setEnableLoadMore(false);
        // The check prevents registering twice; onDestroyView removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);//反注册
        super.onDestroyView();
    }

    //接收事件，主线程执行
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void anewLoginData(String updateData) {
        // Unlike initViews, this reload runs even when the list already holds data.
        if ("anewLogin".equals(updateData)) {
            if (!hidden) {
                if (BaseApplication.getHomeDetailBean() != null) {
                    mPresenter.getMonitoringList();
                } else {
                    mSmartRefresh.finishRefresh();
                    ToastUtils.showShort("暂无业主信息，无法获取摄像头");
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that is already visible when its view is created and that no hint has
        // handled yet.
        if (!isHaveCreatView && getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisible = true;
        }
    }

    /**
     * 可见时加载数据，不可见时取消请求并结束刷新
     */
    private void onFragmentVisiableChange(boolean isVisible) {
        if (isVisible) {
            initViews();
        } else {
            // ClassName is the same value passed to the presenter and its model, so this cancels
            // the pending list request.
            OkHttpUtils.getInstance().cancelTag(ClassName);
            mSmartRefresh.finishRefresh();
        }
    }

    @Override
    protected void initViews() {
        // The adapter is null until initEvents runs, so no fetch happens before the view is built.
        if (adapter != null && adapter.getData().size() == 0) {
            if (BaseApplication.getHomeDetailBean() != null) {
                mPresenter.getMonitoringList();
            } else {
                mSmartRefresh.finishRefresh();
                ToastUtils.showShort("暂无业主信息，无法获取摄像头");
            }
        }
    }

    @Override
    protected void initEvents() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ListSmartMonitoringNewAdapter(this);
        // The empty view appears whenever the data list is empty, including after a failed state.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // When the check returns false, the tap is ignored.
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                MonitoringBean monitoringBean = (MonitoringBean) adapter.getData().get(position);
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.ll_goto_db:
                        bundle = new Bundle();
                        bundle.putString("monitoring_id", monitoringBean.getId());
                        bundle.putString("monitoring_name", monitoringBean.getName());
                        MobclickAgent.onEvent(mActivity.getApplicationContext(), "videoBack");
                        startActivity(MonitoringDBActivity.class, bundle);
                        break;
                    case R.id.ll_goto_zb:
                        // Builds the stream address from the domain id, app name and stream name
                        // as domain/app/stream.m3u8.
                        String monitoring_url = "http://" + monitoringBean.getDomainId() + "/" + monitoringBean.getAppName()
                                + "/" + monitoringBean.getStreamName() + ".m3u8";
                        // Records a live view for this camera with a null callback, so the player
                        // opens without waiting for it.
                        DDEvent.getInstance().saveEvent(UrlStore.Smart.addLiveNum)
                                .addParams("id", monitoringBean.getId())
                                .addParams("showType", "1")
                                .build().execute(null);

                        bundle = new Bundle();
                        bundle.putString("monitoring_url", monitoring_url);
                        MobclickAgent.onEvent(mActivity.getApplicationContext(), "videoLive");
                        startActivity(MonitoringPlayAliActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected MainSmartMonitoringPresenter createPresenter() {
        // The fragment's ClassName becomes the request tag later cancelled in
        // onFragmentVisiableChange.
        return new MainSmartMonitoringPresenter(ClassName);
    }

    private ListSmartMonitoringNewAdapter adapter;

    @Override
    public void setMonitoringList(List<MonitoringBean> data) {
        hideProgressBar();
        mSmartRefresh.finishRefresh();
        // Replaces the whole list; an empty list shows the empty view.
        adapter.setNewData(data);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The same guard as initViews, but it fetches whatever the list holds.
        if (BaseApplication.getHomeDetailBean() != null) {
            mPresenter.getMonitoringList();
        } else {
            mSmartRefresh.finishRefresh();
            ToastUtils.showShort("暂无业主信息，无法获取摄像头");
        }
    }
}
