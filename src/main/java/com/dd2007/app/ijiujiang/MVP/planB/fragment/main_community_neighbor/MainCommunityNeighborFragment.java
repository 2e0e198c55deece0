/*
 * Shows the current project's neighbours in an expandable list with pull-to-refresh. The list is
 * requested when the view is created and on each pull, but only when the mode switch is 1 and the
 * home detail bean has a project id. The presenter replies through backListNeighbour, which ends
 * the refresh and either fills the adapter or shows the empty view. Unlike the interest tab, the
 * gate checks the project id rather than the user.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityNeighborAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityNeighborBaen;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 首页社群邻居模块: the residents of the current project, grouped by building.
 */
public class MainCommunityNeighborFragment extends BaseFragment<MainCommunityNeighborContract.View, MainCommunityNeighborPresenter>
        implements MainCommunityNeighborContract.View, OnRefreshListener {

    /**
     * Set by MainCommunityNeighborFragment_ViewBinding during ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.elv_community_neighbor)
    ExpandableListView elv_community_neighbor;
    @BindView(R.id.rel_empty_view)
    RelativeLayout rel_empty_view;
    @BindView(R.id.swipe_refresh_neighbor)
    SmartRefreshLayout swipe_refresh_neighbor;
    private CommunityNeighborAdapter adapter;
    private View parentView;

    /**
     * Stores the given type in the arguments bundle under the "type" key.
     */
    public static MainCommunityNeighborFragment newInstance(String type) {
        MainCommunityNeighborFragment contentFragment = new MainCommunityNeighborFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_community_neighbor, container, false);
        // Must come before initViews, which uses all three bound views.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    protected void initViews() {
        rel_empty_view.setVisibility(View.GONE);
        // Starts with no data; neighbours arrive only through setBean in backListNeighbour.
        adapter = new CommunityNeighborAdapter();
        elv_community_neighbor.setAdapter(adapter);
        loadNeighbour();
    }

    @Override
    protected void initEvents() {
        swipe_refresh_neighbor.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadNeighbour();
    }

    /**
     * Only with the community switched on and a current project; otherwise the refresh is ended
     * at once.
     */
    private void loadNeighbour() {
        if (AppConfig.modeSwitch == 1 && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            // The id is read again from the home detail bean instead of being kept, so a project
            // change between pulls is picked up.
            mPresenter.listNeighbour(BaseApplication.getHomeDetailBean().getProjectId());
        } else {
            swipe_refresh_neighbor.finishRefresh();
            rel_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MainCommunityNeighborPresenter createPresenter() {
        return new MainCommunityNeighborPresenter(ClassName);
    }

    @Override
    public void backListNeighbour(List<MainCommunityNeighborBaen.DataBean> beanList) {
        // Ends the pull animation on each reply, including the null sent on failure.
        swipe_refresh_neighbor.finishRefresh();
        if (ObjectUtils.isNotEmpty(beanList)) {
            rel_empty_view.setVisibility(View.GONE);
            adapter.setBean(beanList);
        } else {
            rel_empty_view.setVisibility(View.VISIBLE);
            // The adapter is given null rather than left with the earlier list.
            adapter.setBean(null);
        }
    }
}
