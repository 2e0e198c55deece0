/*
 * Builds a pager of ImMessageFragment pages, one per message type code, with a TabLayout showing
 * their titles. All setup happens in initUI from the inflated contentView; getBundle and initData
 * do nothing.
 */
package com.dd2007.app.shengyijing.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseFragment;
import com.dd2007.app.shengyijing.ui.fragment.im.ImMessageFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页"消息"标签：按消息类型分页显示消息列表（7 订单通知、4 重要通知、5 店铺通知、6 系统通知）。
 */
public class MsgFragment extends BaseFragment {

    TabLayout tabMsgType;
    ViewPager vpMsgType;

    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_msg_syj;
    }

    @Override
    public void initUI(View contentView) {
        tabMsgType = contentView.findViewById(R.id.tab_msg_type);
        vpMsgType = contentView.findViewById(R.id.vp_msg_type);

        List<Fragment> fragments = new ArrayList<>();
        // Pages and titles pair by index: code 7 goes with the first title, then 4, 5 and 6.
        // Reordering one list without the other mislabels the tabs.
        fragments.add(ImMessageFragment.newInstance("7"));
        fragments.add(ImMessageFragment.newInstance("4"));
        fragments.add(ImMessageFragment.newInstance("5"));
        fragments.add(ImMessageFragment.newInstance("6"));
        List<String> titles = new ArrayList<>();
        titles.add("订单通知");
        titles.add("重要通知");
        titles.add("店铺通知");
        titles.add("系统通知");
        // Uses the child fragment manager because the pages are nested inside this fragment.
        vpMsgType.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), titles, fragments));
        tabMsgType.setupWithViewPager(vpMsgType);
    }

    @Override
    public void initData() {

    }
}
