/*
 * Builds the after-sales screen from three AftermarketFragment pages, created with the keys "0",
 * "1" and "2". A CommonPagerAdapter pairs each page with the tab title at the same position. The
 * TabLayout is then tied to the ViewPager so tabs and swipes stay in step.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.aftermarket.AftermarketFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description：售后
 */

public class AftermarketActivity extends BaseActivity {


    TabLayout tabAftermarketType;
    ViewPager vpAftermarketType;

    private List<Fragment> fragments;
    private List<String> titles;
    private AftermarketFragment fahuoFragment;

    @Override
    protected int initContentView() {
        return R.layout.activity_aftermarket_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("售后");
        // Binding must come before initView, which dereferences both view fields; they stay null
        // until the binding assigns them.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void initData() {

    }

    private void initView() {
        fragments = new ArrayList<>();
        fahuoFragment = AftermarketFragment.newInstance("0");
        fragments.add(fahuoFragment);
        AftermarketFragment yifahuoFragment = AftermarketFragment.newInstance("1");
        fragments.add(yifahuoFragment);
        AftermarketFragment yiwanchengFragment = AftermarketFragment.newInstance("2");
        fragments.add(yiwanchengFragment);
        // Titles are matched to fragments by index, so the first title labels the page built with
        // key "0"; a new page needs a title at the same position.
        titles = new ArrayList<>();
        titles.add("待处理");
        titles.add("已完成");
        titles.add("已关闭");
        CommonPagerAdapter vpAdapter = new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpAftermarketType.setAdapter(vpAdapter);
        tabAftermarketType.setupWithViewPager(vpAftermarketType);
    }
}
