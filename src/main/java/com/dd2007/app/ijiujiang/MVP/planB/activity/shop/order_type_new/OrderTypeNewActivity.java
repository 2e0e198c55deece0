package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_type_new;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new.OrderListNewFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one OrderListNewFragment per order state in tabs. The opener picks the first tab with
 * the int extra "show_num" (0 all, 1 to pay, 2 to receive, 3 to use, 4 to review, in the order of
 * the Mine tab's order row); without it the list of all orders shows.
 */
public class OrderTypeNewActivity extends BaseActivity {

    SlidingTabLayout tabOrderType;
    ViewPager vpOrderType;

    /**
     * Titles of the tabs and the orderState each one queries ("" for all orders).
     */
    private static final String[] TITLES = {"全部", "待付款", "待收货", "待使用", "待评价"};
    private static final String[] ORDER_STATES = {"", "0", "3", "2", "4"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_type_new);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("我的订单");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tabOrderType = findViewById(R.id.tab_order_type);
        vpOrderType = findViewById(R.id.vp_order_type);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(OrderListNewFragment.newInstance(ORDER_STATES[i]));
            titles.add(TITLES[i]);
        }
        vpOrderType.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        vpOrderType.setOffscreenPageLimit(fragments.size());
        tabOrderType.setViewPager(vpOrderType);
        int showNum = getIntent().getIntExtra("show_num", 0);
        if (showNum < 0 || showNum >= TITLES.length) {
            showNum = 0;
        }
        tabOrderType.setCurrentTab(showNum);
    }

    @Override
    protected void initEvents() {

    }
}
