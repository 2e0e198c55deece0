/*
 * Shows a screen with three tabs of flash-sale records, each tab holding a VieBuyRecordFragment
 * created with its own status argument, plus a right-hand header action that opens
 * VieBuyingApplyActivity. Setup happens in initUiAndListener: views are bound, the fragment and
 * title lists are filled in matching order, and the pager and tab strip are wired together.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.VieBuyRecordFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 限时抢购
 */
public class VieBuyingActivity extends BaseActivity {
    @BindView(R.id.tab_order_type)
    TabLayout tabOrderType;
    @BindView(R.id.vp_order_type)
    ViewPager vpOrderType;
    private List<Fragment> fragments;
    private List<String> titles;
    @BindView(R.id.main_tv_right)
    TextView mainTvRight;

    @Override
    protected int initContentView() {
        return R.layout.activity_market_groupbooking_analyse_syj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUiAndListener() {
        setTitle("限时抢购");
        // Binding must come before any use of tabOrderType, vpOrderType or mainTvRight below,
        // which stay null until then.
        ButterKnife.bind(this);
        setTvRight("报名");

        fragments = new ArrayList<>();
        // Arguments "1", "2" and "3" line up by position with the titles added next, so the order
        // of both lists has to stay matched.
        fragments.add(VieBuyRecordFragment.newInstance("1"));
        fragments.add(VieBuyRecordFragment.newInstance("2"));
        fragments.add(VieBuyRecordFragment.newInstance("3"));
        titles = new ArrayList<>();
        titles.add("未开始");
        titles.add("进行中");
        titles.add("已结束");
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpOrderType.setAdapter(adapter);
        tabOrderType.setupWithViewPager(vpOrderType);

        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(VieBuyingApplyActivity.class);
            }
        });
    }

}
