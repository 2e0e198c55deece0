/*
 * Shows property-management projects as groups of an expandable list, and opens a chat profile or
 * the settings screen when a registered staff member is tapped. Each project's staff are loaded
 * lazily, the first time its group is expanded. Loading starts in onCreateView through initViews
 * and again on pull-to-refresh, both only when AppConfig.modeSwitch is 1 and a user id is present.
 * The presenter answers through backListProperty, backListPropertyUser and backCheckUserRegister.
 * The field beanList is the shared state: each property load replaces it, per-group user lists are
 * patched into it, and it is indexed by the group and child positions that travel through the
 * presenter and back.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingActivity;
import com.dd2007.app.ijiujiang.MVP.planB.adapter.community.CommunityPropertyAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyListData;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyUserInfoListData;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.List;

/**
 * 首页社群物业模块
 */
public class MainCommunityPropertyFragment extends BaseFragment<MainCommunityPropertyContract.View, MainCommunityPropertyPresenter>
        implements MainCommunityPropertyContract.View, OnRefreshListener{

    @BindView(R.id.elv_community_property)
    ExpandableListView elv_community_property;
    @BindView(R.id.rel_empty_view)
    RelativeLayout rel_empty_view;
    @BindView(R.id.swipe_refresh_property)
    SmartRefreshLayout swipe_refresh_property;
    /**
     * Created in initViews; it receives the whole beanList again each time a group's users arrive.
     */
    private CommunityPropertyAdapter adapter;
    /**
     * 当前Fragment渲染的视图View
     */
    private View parentView;
    /**
     * 设置一个成员变量：判断当前视图 是否已经被初始化
     */
    private boolean mIsCreateView;

    /**
     * Passes type through the arguments Bundle under the key "type", so the value is restored when
     * the system recreates the fragment.
     */
    public static MainCommunityPropertyFragment newInstance(String type){
        MainCommunityPropertyFragment contentFragment = new MainCommunityPropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (BaseApplication.getUser_2() != null &&
                    !NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled()){
                //推送被关闭
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * ==========onCreateView()方法================================================
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        parentView = inflater.inflate(R.layout.fragment_main_community_property, container,false);
        // Binding must come before initViews, which uses rel_empty_view, the list and the refresh
        // layout.
        ButterKnife.bind(this,parentView);
        mIsCreateView = true;

        initViews();
        initEvents();
        return  parentView;
    }

    /**
     * ==========onRefresh()方法================================================
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only modeSwitch 1 loads properties; otherwise refresh shows a message and the spinner
        // is stopped at once.
        if (AppConfig.modeSwitch == 1){
            // With no logged-in user or no id, no request is sent, so the spinner is stopped here;
            // otherwise backListProperty stops it.
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) &&
                    ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getDianduyunUserId())) {
                //          获取用户id
                String dianduyunUserId = BaseApplication.getUser_2().getDianduyunUserId();
                mPresenter.listProperty(dianduyunUserId);
            } else {
                refreshLayout.finishRefresh();
            }
        }else {
            showErrorMsg("该项目暂未开通社群功能");
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void initViews() {
        //隐藏列表无数据页面
        rel_empty_view.setVisibility(View.GONE);
        // The initial load uses the same guards as onRefresh; when the user id is missing no
        // request is sent and the empty view stays hidden.
        if (AppConfig.modeSwitch == 1){
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) &&
                    ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getDianduyunUserId())) {
                //          获取用户id
                String dianduyunUserId = BaseApplication.getUser_2().getDianduyunUserId();
                mPresenter.listProperty(dianduyunUserId);
            }
        }else {
            showErrorMsg("该项目暂未开通社群功能");
        }
        adapter = new CommunityPropertyAdapter();
        elv_community_property.setAdapter(adapter);
        elv_community_property.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, android.view.View v, int groupPosition, int childPosition, long id) {
                // A false result from DoubleClick.isFastClick drops the tap; only a true result
                // goes on to the registration check.
                boolean fastClick = DoubleClick.isFastClick(childPosition);
                if (fastClick == false) {
                    return false;
                }
                //当该用户注册了客服时
                if ("1".equals(beanList.get(groupPosition).userInfoList.get(childPosition).isRegister)){
                    String roleNames = beanList.get(groupPosition).userInfoList.get(childPosition).roleNames;
                    String name = beanList.get(groupPosition).userInfoList.get(childPosition).name;
                    // The remark is name followed directly by roleNames with no separator; for
                    // example, name "X" with roles "Keeper" gives "XKeeper".
                    mPresenter.checkUserRegister(beanList.get(groupPosition).userInfoList.get(childPosition).id, name + roleNames,groupPosition,childPosition);
                }else {
                    ToastUtils.showShort("该管家暂未开通服务");
                }

                return false;
            }
        });
        elv_community_property.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Users are fetched only when a collapsed group is opened and its userInfoList is
                // still empty, so a group whose users already loaded is not fetched again.
                // Returning false lets the list expand the group itself, and the users appear once
                // backListPropertyUser hands the data to the adapter again.
                if(!elv_community_property.isGroupExpanded(groupPosition)){
                    if (ObjectUtils.isEmpty(beanList.get(groupPosition).userInfoList)){
                        mPresenter.listPropertyUser(beanList.get(groupPosition).projectId,groupPosition);
                    }
                }
                return false;
            }
        });
        swipe_refresh_property.setOnRefreshListener(this);
    }

    @Override
    protected void initEvents() {

    }

    /**
     * ==========onCreate()方法================================================
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ==========onDestroy（Fragment生命周期）================================================
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected MainCommunityPropertyPresenter createPresenter() {
        // ClassName is passed to the model's base class as its tag.
        return new MainCommunityPropertyPresenter(ClassName);
    }

    //进入用户信息页或者群组通知设置页
    private void startChatActivity(PropertyUserInfoListData.DataDTO dto) {
        //如果点开的是自己 进入群组通知设置页，如果不是，进入用户信息页
        if (DDSP.getIMUserId().equals(dto.imUserId)) {
            startActivity(CommunitySettingActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("chatId", dto.imUserId);
            bundle.putString("chatName", dto.name);
            bundle.putInt("type", 1);
            // The profile screen is opened by name through TUICore, with chatId, chatName and type
            // 1 in the Bundle.
            TUICore.startActivity("FriendProfileC2CActivity", bundle);
        }
    }

    /**
     * =======================================Contract.View======================================================
     */
    List<PropertyListData.DataDTO> beanList;
    @Override
    public void backListProperty(List<PropertyListData.DataDTO> beanList) {
        // Stops the pull-to-refresh spinner whether or not the list came back empty.
        swipe_refresh_property.finishRefresh();
        // An empty result keeps the previous beanList and adapter data; only the empty view is
        // shown over them.
        if (ObjectUtils.isNotEmpty(beanList) && beanList.size() > 0) {
            adapter.setBean(beanList);
            this.beanList = beanList;
            //隐藏列表无数据页面
            rel_empty_view.setVisibility(View.GONE);
            // Collapses each group after the data is replaced, so opening one again goes through
            // onGroupClick.
            for (int i = 0; i < beanList.size(); i++) {
                elv_community_property.collapseGroup(i);
            }
        }else {
            rel_empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void backListPropertyUser(List<PropertyUserInfoListData.DataDTO> userInfoList, int groupPosition) {
        if (ObjectUtils.isNotEmpty(userInfoList) && userInfoList.size() > 0) {
            // groupPosition is the one captured in onGroupClick. The user list is stored on that
            // group's bean, and the whole list is handed to the adapter again to redraw it.
            beanList.get(groupPosition).userInfoList = userInfoList;
            adapter.setBean(beanList);
        }else {
            showMsg("未获取到用户信息");
        }
    }

    @Override
    public void backCheckUserRegister(boolean sucess, int groupPosition, int childPosition) {
        // The presenter calls here only for successful responses; failures arrive as showErrorMsg
        // instead.
        if (sucess && ObjectUtils.isNotEmpty(beanList)){
            startChatActivity(beanList.get(groupPosition).userInfoList.get(childPosition));
        }

    }

}
