package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_group.CommunityGroupActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_search.CommunitySearchActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.main_community.community_setting.CommunitySettingActivity;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_group.MainCommunityGroupFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_interest.MainCommunityInterestFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_neighbor.MainCommunityNeighborFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_property.MainCommunityPropertyFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community_qa.MainCommunityQAFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseFragment;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.GroupBaen;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.TabEntity;
import com.dd2007.app.ijiujiang.view.sku_view.utils.ScreenUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.lzf.easyfloat.EasyFloat;

import java.util.ArrayList;
import java.util.List;

public class MainCommunityFragment extends BaseFragment<MainCommunityContract.View, MainCommunityPresenter> implements MainCommunityContract.View {

    @BindView(R.id.tab_main_hw)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager_main_hw)
    ViewPager viewPagerMainHw;
    @BindView(R.id.txt_community_title)
    TextView txt_community_title;
    // 标题 图标数据
    private List<String> titles;
    private List<Integer> titleIcon;
    private List<Integer> titleIcon1;
    private List<Fragment> fragments;
    private View parentView;
    private ArrayList<CustomTabEntity> data = new ArrayList<>();
    private MsgView msgView;
    /**
     * Index of the group tab, which is always the last tab; set in showFragments.
     */
    private int groupNum;

    public static MainCommunityFragment newInstance(String title) {
        MainCommunityFragment fragment = new MainCommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only re-shows a float window that already exists under the "MainActivity" tag and is
        // hidden.
        if (!hidden && EasyFloat.getFloatView(getActivity(), "MainActivity") != null) {
            if (!EasyFloat.isShow(getActivity(), "MainActivity")) {
                EasyFloat.show(getActivity(), "MainActivity");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_main_community, container, false);
        //绑定到butterknife
        ButterKnife.bind(this, parentView);
        EasyFloat.show(getActivity(), "MainActivity");
        initViews();
        initEvents();
        return parentView;
    }

    /**
     * 显示或隐藏群组选项卡的红点
     *
     * @param isShow
     */
    public void isShowNumberDot(boolean isShow) {
        // A NullPointerException here is printed and swallowed, so this call never throws it.
        try {
            if (ObjectUtils.isNotEmpty(tabLayout)) {
                if (isShow) {
                    tabLayout.showDot(groupNum);
                    if (msgView != null) {
                        // msgView is only set after showFragments runs; before that, sizing and
                        // margin are skipped.
                        UnreadMsgUtils.setSize(msgView, ScreenUtils.dp2PxInt(getContext(), 10));
                        // 中间的距离
                        tabLayout.setMsgMargin(groupNum, -6, 0);
                    }
                } else {
                    tabLayout.hideMsg(groupNum);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.txt_community_seting, R.id.iv_group, R.id.ll_goto_searchContent})
    public void onViewClicked(View view) {
        // 防止重复点击
        if (DoubleClick.isFastClick(view.getId())) {
        } else {
            return;
        }
        // Login is checked before the mode switch, so logged-out users get the login prompt even
        // when community is off.
        if (BaseApplication.getUser_2() == null) {
            loginPopupwindow();
            return;
        }
        // When modeSwitch is 0, all three buttons are blocked with the same message.
        if (AppConfig.modeSwitch == 0) {
            showErrorMsg("该项目暂未开通社群功能");
            return;
        }
        switch (view.getId()) {
            //设置
            case R.id.txt_community_seting:
                startActivity(CommunitySettingActivity.class);
                break;
            //切换社群
            case R.id.iv_group:

                startActivity(CommunityGroupActivity.class);
                break;
            //搜索
            case R.id.ll_goto_searchContent:
                startActivity(CommunitySearchActivity.class);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {
        // Tabs are built later, in the getVersion callback; the title set below is replaced if
        // projectNum later succeeds.
        mPresenter.getVersion();
        if (ObjectUtils.isEmpty(BaseApplication.getUser_2())) {
            txt_community_title.setText("请登录");
        } else {
            if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())) {
                // modeSwitch 0 shows the house name; any other value shows the project name.
                if (AppConfig.modeSwitch == 0) {
                    txt_community_title.setText(BaseApplication.getHomeDetailBean().getHouseName());
                } else {
                    txt_community_title.setText(BaseApplication.getHomeDetailBean().getProjectName());
                }
            } else {
                txt_community_title.setText("请认证房间");
            }
        }
    }

    /**
     * 界面显示
     */
    private void showFragments(GroupBaen.DataBean bean) {
        titles = new ArrayList<>();
        titleIcon = new ArrayList<>();
        titleIcon1 = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("邻居");
        titleIcon.add(R.drawable.icon_community_neighbor);
        titleIcon1.add(R.drawable.icon_community_neighbor1);
        fragments.add(MainCommunityNeighborFragment.newInstance("邻居"));
        // 判断是否显示物业和问答
        if(ObjectUtils.isEmpty(bean) || bean.getIsShow() == 1){
            titles.add("物业");
            titleIcon.add(R.drawable.icon_community_property);
            titleIcon1.add(R.drawable.icon_community_property1);
            fragments.add(MainCommunityPropertyFragment.newInstance("物业"));
            titles.add("问答");
            titleIcon.add(R.drawable.icon_community_qa);
            titleIcon1.add(R.drawable.icon_community_qa1);
            fragments.add(MainCommunityQAFragment.newInstance("问答"));
        }
        titles.add("兴趣");
        titleIcon.add(R.drawable.icon_community_interest);
        titleIcon1.add(R.drawable.icon_community_interest1);
        fragments.add(MainCommunityInterestFragment.newInstance("兴趣"));
        titles.add("群组");
        titleIcon.add(R.drawable.icon_community_group);
        titleIcon1.add(R.drawable.icon_community_group1);
        fragments.add(MainCommunityGroupFragment.newInstance("群组"));
        // 构建 tab 数据
        for (int i = 0; i < titleIcon.size(); i++) {
            // Tab text is empty; the titles go only to the pager adapter.
            data.add(new TabEntity("", titleIcon.get(i), titleIcon1.get(i)));
        }
        PagerHasTitleFragmentAdapter adapter = new PagerHasTitleFragmentAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerMainHw.setAdapter(adapter);
        // The tab and page listeners keep tab selection and pager position in step both ways.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPagerMainHw.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPagerMainHw.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        tabLayout.setTabData(data);
        // The group tab is last: 5 tabs gives index 4, 3 tabs gives index 2.
        groupNum = (titles.size() - 1);
        // The limit equals the page count, so no page is destroyed while swiping.
        viewPagerMainHw.setOffscreenPageLimit(fragments.size());
        // 默认选中群组
        viewPagerMainHw.setCurrentItem(groupNum);
        tabLayout.setCurrentTab(groupNum);
        // 红点
        msgView = tabLayout.getMsgView(groupNum);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected MainCommunityPresenter createPresenter() {
        return new MainCommunityPresenter(ClassName);
    }

    @Override
    public void projectNum(GroupBaen.DataBean dindo_chat) {
        // Shows the name with the count in brackets, e.g. a count of 12 gives "Name(12)".
        String titlt = dindo_chat.getProjectName() + "(" + dindo_chat.getEmberNum() +")";
        txt_community_title.setText(titlt);
    }

    @Override
    public void getVersion(GroupBaen.DataBean dindo_chat) {
        // Both branches build tabs; a non-empty bean lets its isShow decide which tabs appear.
        if (ObjectUtils.isNotEmpty(dindo_chat)) {
            // 按配置显示物业和问答
            showFragments(dindo_chat);
        }else {
            showFragments(null);
        }
    }
}
