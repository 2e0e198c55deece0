/*
 * Shows the chat groups of the current project for the logged-in user. loadGroups asks
 * MainCommunityGroupPresenter for them when the views are set up, on pull-to-refresh and whenever
 * the fragment is shown again; backUserGroup then fills the list, ends the refresh and toggles the
 * empty view. A tap opens the group chat through TUICore, but only while the chat SDK reports a
 * logged-in user.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityGroupAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MainCommunityGroupBaen;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;

/**
 * 首页社群群组模块: the chat groups the user belongs to; a tap opens the group chat.
 */
public class MainCommunityGroupFragment extends BaseFragment<MainCommunityGroupContract.View, MainCommunityGroupPresenter>
        implements MainCommunityGroupContract.View, OnRefreshListener {

    @BindView(R.id.rv_community_group)
    RecyclerView rv_community_group;
    @BindView(R.id.rel_empty_view)
    RelativeLayout rel_empty_view;
    @BindView(R.id.swipe_refresh_group)
    SmartRefreshLayout swipe_refresh_group;
    /**
     * Created in initViews; initEvents attaches the click listener to it, so initViews must run
     * first.
     */
    private CommunityGroupAdapter adapter;
    private View parentView;

    public static MainCommunityGroupFragment newInstance(String type) {
        MainCommunityGroupFragment contentFragment = new MainCommunityGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_community_group, container, false);
        // Binding must come before initViews, which reads rel_empty_view and rv_community_group at
        // once.
        ButterKnife.bind(this, parentView);
        initViews();
        initEvents();
        return parentView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show and hide does not pass through onCreateView again, so each
        // reshow reloads the groups here.
        if (!hidden) {
            loadGroups();
        }
    }

    @Override
    protected void initViews() {
        // Hidden at first; it appears only when a load returns no groups or loadGroups cannot send
        // a request.
        rel_empty_view.setVisibility(View.GONE);
        rv_community_group.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunityGroupAdapter();
        rv_community_group.setAdapter(adapter);
        // The first load starts before initEvents sets the refresh listener; backUserGroup handles
        // its reply either way.
        loadGroups();
    }

    @Override
    protected void initEvents() {
        swipe_refresh_group.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!DoubleClick.isFastClick(position)) {
                    return;
                }
                // Without a logged-in chat user the chat page cannot open, so a toast is shown and
                // nothing else happens.
                if (!TUILogin.isUserLogined()) {
                    ToastUtil.toastLongMessage("未登录，请重新登录");
                    return;
                }
                MainCommunityGroupBaen item = (MainCommunityGroupBaen) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The group chat page receives chat type 2, the group's id, name and avatar, and
                // the group type "Public".
                bundle.putInt("chatType", 2);
                bundle.putString("chatId", item.getId());
                bundle.putString("chatName", item.getGroupName());
                bundle.putString("faceUrl", item.getFaceUrl());
                bundle.putString("groupType", "Public");
                TUICore.startActivity("TUIGroupChatActivity", bundle);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadGroups();
    }

    /**
     * Only for a logged-in user with the community switched on and a current project; otherwise
     * the refresh is ended at once.
     */
    private void loadGroups() {
        // For example, with modeSwitch 0 no request is sent even for a logged-in user, and the
        // empty view appears.
        if (AppConfig.modeSwitch == 1 && ObjectUtils.isNotEmpty(BaseApplication.getUser_2())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            mPresenter.userGroup(BaseApplication.getHomeDetailBean().getProjectId());
        } else {
            // No reply will arrive on this path, so the refresh is ended here; otherwise the
            // pull-to-refresh spinner would keep spinning.
            swipe_refresh_group.finishRefresh();
            rel_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MainCommunityGroupPresenter createPresenter() {
        return new MainCommunityGroupPresenter(ClassName);
    }

    @Override
    public void backUserGroup(List<MainCommunityGroupBaen> groupList) {
        // A null list, which the presenter sends on every failure, clears the adapter and shows
        // the empty view.
        swipe_refresh_group.finishRefresh();
        adapter.setNewData(groupList);
        rel_empty_view.setVisibility(ObjectUtils.isNotEmpty(groupList) ? View.GONE : View.VISIBLE);
    }
}
