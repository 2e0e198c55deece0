/*
 * Shows the user's parking payment records as a paged list. The first page loads lazily, the first
 * time the fragment is visible with an empty list. Either setUserVisibleHint or onViewCreated
 * reports that visibility, whichever sees the created view first, and both route through
 * onFragmentVisiableChange to the presenter. The presenter calls back into showHistoryData, which
 * appends the page to mDataBeanList and decides whether more pages may follow. onLoadMoreRequested
 * then advances pageIndex and asks for the next page.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.QueryRecord.PaymentRecordFrag;

import android.annotation.SuppressLint;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPayHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费记录的 fragment
 */
public class PaymentRecordFragment extends BaseFragment<PaymentRecordContract.View, PaymentRecordPresenter> implements PaymentRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rv_view)
    RecyclerView recyclerView;
    private Activity mActivity;

    private boolean isViewCreat; // 界面是否已创建完成
    private boolean isFragmentVisiable; // fragment是否可见

    private PaymentRecordAdapter adapter;
    /**
     * Starts at 1 and is incremented before each load-more request, so the first scroll to the end
     * asks for page 2.
     */
    private int pageIndex = 1;
    private int pageNum = 20;


    /**
     * The same list instance is handed to the adapter in initViews and grows with every page
     * received.
     */
    private List<SmartCarPayHistory.DataBean> mDataBeanList;

    // 新建Fragment的方法
    public static PaymentRecordFragment newInstance(String type) {
        PaymentRecordFragment fragment = new PaymentRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity; initViews uses it to inflate the empty view, and
        // this works because onAttach runs before onCreateView.
        mActivity = (Activity) context;
    }

    private View parentView;


    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null parentView is how setUserVisibleHint tells whether the view exists yet.
        parentView = inflater.inflate(R.layout.template_rv_no_refresh, container, false);
        ButterKnife.bind(this, parentView);
        // initViews must run before any response arrives, because showHistoryData uses adapter and
        // mDataBeanList.
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the hint arrives before the view is inflated, nothing is recorded; onViewCreated
        // then checks getUserVisibleHint itself.
        if (parentView == null) {
            return;
        }

        // Marks the view as handled so onViewCreated does not fire the visible callback a second
        // time.
        isViewCreat = true;

        // 当前Fragment是可见的
        if (isVisibleToUser) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
            return;
        }

        // 当前Fragment从可见->不可见
        if (isFragmentVisiable) {
            onFragmentVisiableChange(false);
            isFragmentVisiable = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVarible();
    }

    // 可见状态的改变
    private void onFragmentVisiableChange(boolean isVisible) {
        // 显示在界面上，列表为空时加载第一页
        if (isVisible) {
            // The empty-list check stops a reload when the fragment becomes visible again. If page
            // 1 came back empty, pageIndex is still 1, so the next time the fragment becomes
            // visible page 1 is requested again.
            if (adapter != null && adapter.getData().size() == 0) {
                mPresenter.queryPayHistory(pageNum, pageIndex);
            }
        }

    }

    private void initVarible() {
        isFragmentVisiable = false;
        isViewCreat = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips when setUserVisibleHint already ran after inflation, since it has handled
        // visibility.
        if (isViewCreat) {
            return;
        }

        // 界面创建时若已可见，直接触发可见回调
        if (getUserVisibleHint()) {
            onFragmentVisiableChange(true);
            isFragmentVisiable = true;
        }

    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PaymentRecordAdapter();
        // The empty view shows whenever the data list is empty, including before the first
        // response.
        adapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.empty_data, null));

        // Ties load-more to the recycler view, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);

        mDataBeanList = new ArrayList<>();
        adapter.setNewData(mDataBeanList);
    }

    @Override
    protected PaymentRecordPresenter createPresenter() {
        return new PaymentRecordPresenter(ClassName);
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void showHistoryData(List<SmartCarPayHistory.DataBean> beanList) {
        if (beanList == null) {
            // A null page is treated as the end of the list; the rows already shown stay
            // unchanged.
            adapter.loadMoreEnd();
            return;
        }

        // A short page counts as the last one. Fifteen records turns load-more off for good. A
        // full page of 20 marks loading complete, so the next scroll can request again.
        if (beanList.size() < 20)
            adapter.setEnableLoadMore(false);
        else
            adapter.loadMoreComplete();

        mDataBeanList.addAll(beanList);
        // Refreshes the adapter with everything accumulated, not only the new page.
        adapter.replaceData(mDataBeanList);

    }

    @Override
    public void onLoadMoreRequested() {
        // Once load-more is disabled no further pages are requested, and pageIndex only advances
        // when a request is actually sent.
        if (adapter.isLoadMoreEnable()) {
            pageIndex++;
            mPresenter.queryPayHistory(pageNum, pageIndex);
        }


    }
}
