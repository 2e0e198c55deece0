/*
 * Shows coupons in three swipeable tabs. Each tab is a CouponListFragment built with the status
 * code "0", "1" or "2", and each is paired by position with the titles in progress, not started
 * and ended. The tab strip is tied to the pager, so tapping a tab and swiping stay in step. The
 * right-hand title action opens ActivityRulesActivity and the add button opens CouponAddActivity.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.market.CouponListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券管理
 */
public class CouponManageActivity extends BaseActivity {

    @BindView(R.id.tab_order_type)
    TabLayout tabOrderType;
    @BindView(R.id.vp_order_type)
    ViewPager vpOrderType;
    @BindView(R.id.main_tv_right)
    TextView mainTvRight;

    private List<Fragment> fragments;// 定义要装fragment的列表
    private List<String> titles; // 定义要装fragment标题的列表

    @Override
    protected int initContentView() {
        return R.layout.activity_coupon_manage_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("优惠券");
        ButterKnife.bind(this);

        setTvRight("活动规则");
        // The adapter matches fragments and titles by index, so adding or reordering a tab means
        // changing both lists together.
        fragments = new ArrayList<>();
        fragments.add(CouponListFragment.newInstance("0"));
        fragments.add(CouponListFragment.newInstance("1"));
        fragments.add(CouponListFragment.newInstance("2"));

        titles = new ArrayList<>();//对应的tab的标题
        titles.add("进行中");
        titles.add("未开始");
        titles.add("已结束");
        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpOrderType.setAdapter(adapter);
        // Tabs are created from the adapter's page titles, so this runs after the adapter is set.
        tabOrderType.setupWithViewPager(vpOrderType);
    }

    @Override
    protected void initData() {
        mainTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ActivityRulesActivity.class);
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        startActivity(CouponAddActivity.class);
    }
}
