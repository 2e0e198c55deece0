/*
 * Builds the three store tabs once in initViews and links the tab strip to the pager. The activity
 * sends no requests of its own, so it uses a plain BasePresenter and an empty initEvents.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.storeInfo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount.StoreDiscountFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeEvaluate.StoreEvaluateFragment;
import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Store page of one shop (extra "shopId") in tabs: its goods by group, its discounts and coupons,
 * and its evaluations. Each tab loads its own data for the shop.
 */
public class StoreInfoActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> {

    private SlidingTabLayout tabStoreInfo;
    private ViewPager vpStoreInfo;

    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_store_info);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("店铺");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Read before the fragments are built, since the goods and discount tabs take it in
        // newInstance; a missing extra gives null, which is passed on as is.
        shopId = getIntent().getStringExtra("shopId");
        tabStoreInfo = findViewById(R.id.tab_store_info);
        vpStoreInfo = findViewById(R.id.vp_store_info);

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(StoreGoodsSortFragment.newInstance(shopId));
        titles.add("商品");
        fragments.add(StoreDiscountFragment.newInstance(shopId));
        titles.add("优惠");
        // The evaluation tab is created without the shop id.
        fragments.add(new StoreEvaluateFragment());
        titles.add("评价");
        vpStoreInfo.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The limit equals the tab count (3), so all fragments stay alive and switching tabs does
        // not rebuild them or reload their data.
        vpStoreInfo.setOffscreenPageLimit(fragments.size());
        tabStoreInfo.setViewPager(vpStoreInfo);
    }

    @Override
    protected void initEvents() {

    }
}
