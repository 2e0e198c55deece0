/*
 * Shows the current project's interest labels in a pull-to-refresh list and opens an interest
 * group's page. Labels are requested through the presenter when the view is built and on every
 * pull. The presenter answers through listLabel, which ends the refresh, fills the adapter and
 * toggles the empty view. When the presenter returns a created or found group through
 * createInterest, the fragment starts CommunityInterestActivity with it. Loading happens only
 * while AppConfig.modeSwitch is 1 and BaseApplication.getUser_2() is non-empty.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityInterestNewTopAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.activity.CommunityInterestActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListLabelBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ListinterestBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页社群兴趣模块: interest labels by category; a label opens its group chat when joined,
 * otherwise its group is created or joined and shown.
 */
public class MainCommunityInterestFragment extends BaseFragment<MainCommunityInterestContract.View, MainCommunityInterestPresenter>
        implements MainCommunityInterestContract.View, OnRefreshListener {

    /**
     * Filled by MainCommunityInterestFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView; null before that.
     */
    @BindView(R.id.rv_community_interest)
    RecyclerView rv_community_interest;
    @BindView(R.id.rel_empty_view)
    RelativeLayout rel_empty_view;
    @BindView(R.id.swipe_refresh_interest)
    SmartRefreshLayout swipe_refresh_interest;
    private CommunityInterestNewTopAdapter adapter;
    private View parentView;

    /**
     * Stores the given type in the arguments bundle under the "type" key.
     */
    public static MainCommunityInterestFragment newInstance(String type) {
        MainCommunityInterestFragment contentFragment = new MainCommunityInterestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_community_interest, container, false);
        // Binding must come before initViews, which uses rel_empty_view, the list and the refresh
        // layout.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        rel_empty_view.setVisibility(View.GONE);
        rv_community_interest.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the presenter and the host activity; it holds no labels until
        // listLabel calls setNewData.
        adapter = new CommunityInterestNewTopAdapter(mPresenter, getActivity());
        rv_community_interest.setAdapter(adapter);
        loadLabels();
    }

    @Override
    protected void initEvents() {
        swipe_refresh_interest.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadLabels();
    }

    private void loadLabels() {
        // The mode switch must equal 1 and getUser_2() must be non-empty. Otherwise no request is
        // sent and the empty view is shown instead.
        if (AppConfig.modeSwitch == 1 && ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
            mPresenter.listLabel();
        } else {
            // Ends the pull animation at once, because no reply will come to end it in listLabel.
            swipe_refresh_interest.finishRefresh();
            rel_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MainCommunityInterestPresenter createPresenter() {
        return new MainCommunityInterestPresenter(ClassName);
    }

    @Override
    public void listLabel(List<ListLabelBean.DataBean> list) {
        swipe_refresh_interest.finishRefresh();
        adapter.setNewData(list);
        // A null or empty list shows the empty view: three labels give GONE, and null gives
        // VISIBLE.
        rel_empty_view.setVisibility(ObjectUtils.isNotEmpty(list) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void createInterest(ListinterestBean.DataBean listinterestBean) {
        Bundle bundle = new Bundle();
        // The key must match the "beanList" extra that CommunityInterestActivity reads; the bean
        // travels serialized.
        bundle.putSerializable("beanList", listinterestBean);
        startActivity(CommunityInterestActivity.class, bundle);
    }
}
