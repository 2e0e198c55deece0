/*
 * Hosts three product lists for one shop in tabbed pages. Each page is a WaresListFragment given a
 * state code and the shopId from the launching intent, and the search bar opens the search screen.
 * All setup happens in initUiAndListener; initData does nothing.
 */
package com.dd2007.app.shengyijing.ui.activity.store.wares;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.store.WaresListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 店铺商品管理：出售中 / 已售罄 / 仓库中 三个列表，顶部搜索进入商品搜索
 */
public class WaresHomeActivity extends BaseActivity {

    TabLayout tabWaresType;
    ViewPager vpWaresType;

    private String shopId;

    @Override
    protected int initContentView() {
        return R.layout.activity_wares_home_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("商品管理");
        tabWaresType = findViewById(R.id.tab_wares_type);
        vpWaresType = findViewById(R.id.vp_wares_type);
        findViewById(R.id.ll_search).setOnClickListener(v -> startActivity(WaresSearchActivity.class));

        // This may be null if the caller passed no shopId, and it is forwarded unchecked to every
        // page.
        shopId = getIntent().getStringExtra("shopId");

        // 列表类型即商品状态 itemState：1 出售中（可分组、新增商品），2 已售罄，0 仓库中
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(WaresListFragment.newInstance("1", shopId));
        fragments.add(WaresListFragment.newInstance("2", shopId));
        fragments.add(WaresListFragment.newInstance("0", shopId));
        List<String> titles = new ArrayList<>();
        titles.add("出售中");
        titles.add("已售罄");
        titles.add("仓库中");
        // Pages and titles are paired by index, so both lists must be added to in the same order.
        vpWaresType.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments));
        tabWaresType.setupWithViewPager(vpWaresType);
    }

    @Override
    protected void initData() {

    }
}
