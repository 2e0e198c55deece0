/*
 * Shows three tabbed pages of group-buying analysis for one product within one activity. Each page
 * is a GroupBookingAnalyseFragment created with a status code "1", "2" or "3", plus the itemId and
 * activityId extras that GroupBookingActivity passes in.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.GroupBookingAnalyseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupBookingAnalyseActivity extends BaseActivity {

    TabLayout tabOrderType;
    ViewPager vpOrderType;

    /**
     * initUiAndListener replaces these with the intent extras, and getStringExtra returns null if
     * an extra is absent.
     */
    private String itemId = "";
    private String activityId = "";


    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_groupbooking_analyse_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("拼团分析");
        ButterKnife.bind(this);

        itemId = getIntent().getStringExtra("itemId");
        activityId = getIntent().getStringExtra("activityId");
        // fragments and titles are built in the same order, so index i of each describes the same
        // tab: "1" pairs with 待成团, "2" with 已成团 and "3" with 拼团失败.
        fragments = new ArrayList<>();
        fragments.add(GroupBookingAnalyseFragment.newInstance("1", itemId, activityId));
        fragments.add(GroupBookingAnalyseFragment.newInstance("2", itemId, activityId));
        fragments.add(GroupBookingAnalyseFragment.newInstance("3", itemId, activityId));
        titles = new ArrayList<>();
        titles.add("待成团");
        titles.add("已成团");
        titles.add("拼团失败");

        CommonPagerAdapter adapter = new CommonPagerAdapter(
                getSupportFragmentManager(), titles, fragments);

        vpOrderType.setAdapter(adapter);
        // Called after the adapter is set so the tabs are created from the adapter's page titles.
        tabOrderType.setupWithViewPager(vpOrderType);
    }

    @Override
    protected void initData() {

    }

}
