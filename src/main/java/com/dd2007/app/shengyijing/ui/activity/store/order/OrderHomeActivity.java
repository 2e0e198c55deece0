/*
 * Shows a store's orders as six tab pages, each an OrderListFragment made with a one-digit key,
 * under a CommonTabLayout header kept in step with a ViewPager in both directions.
 * initUiAndListener reads the starting page from the launching Intent, builds fragments and titles
 * in matching order, links the two views and then asks the API for per-state counts, which
 * queryOrderStateCount shows as badges on three tabs. The same query reruns whenever the default
 * EventBus delivers the string "OrderStateCount", so registration in initContentView and
 * unregistration in onDestroy bracket the screen's life. A result for request code 10001 passes a
 * value to the first tab's fragment.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.adapter.CommonPagerAdapter;
import com.dd2007.app.shengyijing.bean.OrderStateCountBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.fragment.store.OrderListFragment;
import com.dd2007.app.shengyijing.utils.T;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/***
 * 店铺订单界面
 */
public class OrderHomeActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in initUiAndListener through OrderHomeActivity_ViewBinding and
     * set back to null by its unbind, so it is null outside that span.
     */
    CommonTabLayout tabOrderType;
    ViewPager vpOrderType;

    /**
     * Same object as fragments.get(0); kept so onActivityResult can reach the first tab's fragment
     * directly.
     */
    private OrderListFragment fahuoFragment;
    private List<Fragment> fragments;
    private List<String> titles;
    private final ArrayList<CustomTabEntity> data = new ArrayList<>();
    /**
     * Starting page index taken from the launching Intent.
     */
    private int toPos;

    @Override
    protected int initContentView() {
        // Checked first so a repeated call cannot register this subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_order_home_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("订单");
        // Must run before any use of tabOrderType or vpOrderType, which stay null until this binds
        // them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // An int extra "showNum" gives the start page, 0 when absent; a String extra "selectIndex"
        // overrides it and must hold a decimal integer, since Integer.parseInt throws
        // NumberFormatException on anything else, null included.
        toPos = intent.getIntExtra("showNum", 0);
        if (getIntent().hasExtra("selectIndex")){
            toPos = Integer.parseInt(getIntent().getStringExtra("selectIndex"));
        }

        // Fragment order fixes tab order: page i shows fragment i under titles.get(i), so the keys
        // run 1, 2, 3, 4, 5, 0 across tabs 0 to 5; add or move a tab in both lists together.
        fragments = new ArrayList<>();
        fahuoFragment = OrderListFragment.newInstance("1");
        fragments.add(fahuoFragment);
        fragments.add(OrderListFragment.newInstance("2"));
        fragments.add(OrderListFragment.newInstance("3"));
        fragments.add(OrderListFragment.newInstance("4"));
        fragments.add(OrderListFragment.newInstance("5"));
        fragments.add(OrderListFragment.newInstance("0"));

        titles = new ArrayList<>();
        titles.add("待发货");
        titles.add("待服务");
        titles.add("已发货");
        titles.add("已完成");
        titles.add("已关闭");
        titles.add("待付款");

        for (int i = 0; i < titles.size(); i++) {
            // Copied into a final local so each anonymous entry keeps its own position instead of
            // the loop variable.
            int index = i;
            data.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tabOrderType.setTabData(data);
        // The adapter gets the same titles and fragments lists, so their sizes and order must
        // match the tab data built above.
        vpOrderType.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), titles, fragments));
        // Tab taps move the pager and page changes move the tab highlight; together the two
        // listeners keep header and pager on one index.
        tabOrderType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrderType.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpOrderType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabOrderType.setCurrentTab(position);
            }
        });
        // Set after both listeners are attached, so onPageSelected can also move the header to the
        // start page.
        vpOrderType.setCurrentItem(toPos);
        // Runs last because the badge calls address tabs by index and need setTabData to have run.
        queryOrderStateCount();
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; only the exact
     * text "OrderStateCount" starts a new count query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String message) {
        if (("OrderStateCount").equals(message)) {
            queryOrderStateCount();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * 获取订单头部的提醒数字
     */
    private void queryOrderStateCount() {
        // Completion and errors are ignored, so a failed request leaves the badges as they were.
        addSubscription(App.getmApi().queryOrderStateCount(new Subscriber<OrderStateCountBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OrderStateCountBean orderStateCountBean) {
                // Each nonzero count goes, at text size 8, on the tab whose fragment key matches
                // the getter's digit: getState0 on tab 5 (key "0"), getState1 on tab 0, getState2
                // on tab 1; a zero count hides that badge, and tabs 2 to 4 get none here.
                if (orderStateCountBean.isState()) {
                    OrderStateCountBean.DataBean dataBean = orderStateCountBean.getData();
                    if (dataBean.getState0() != 0) {
                        tabOrderType.getMsgView(5).setTextSize(8);
                        tabOrderType.showMsg(5, dataBean.getState0());
                        // Counts of 9 or more get a first margin of -20, smaller counts -10, with
                        // 12 as the second margin in both; for example 12 gives -20 and 3 gives
                        // -10.
                        if (dataBean.getState0() >= 9) {
                            tabOrderType.setMsgMargin(5, -20, 12);
                        } else {
                            tabOrderType.setMsgMargin(5, -10, 12);
                        }
                    } else {
                        tabOrderType.hideMsg(5);
                    }
                    if (dataBean.getState1() != 0) {
                        tabOrderType.getMsgView(0).setTextSize(8);
                        tabOrderType.showMsg(0, dataBean.getState1());
                        if (dataBean.getState1() >= 9) {
                            tabOrderType.setMsgMargin(0, -20, 12);
                        } else {
                            tabOrderType.setMsgMargin(0, -10, 12);
                        }
                    } else {
                        tabOrderType.hideMsg(0);
                    }
                    if (dataBean.getState2() != 0) {
                        tabOrderType.getMsgView(1).setTextSize(8);
                        tabOrderType.showMsg(1, dataBean.getState2());
                        if (dataBean.getState2() >= 9) {
                            tabOrderType.setMsgMargin(1, -20, 12);
                        } else {
                            tabOrderType.setMsgMargin(1, -10, 12);
                        }
                    } else {
                        tabOrderType.hideMsg(1);
                    }
                } else {
                    // When the state flag is false the response message goes to T.showShort and
                    // the badges are left unchanged.
                    T.showShort(orderStateCountBean.getMsg());
                }
            }
        }));
    }


    /**
     * 跳转搜索界面
     */
    public void onViewClicked() {
        // Called by the ll_search click listener that OrderHomeActivity_ViewBinding attaches.
        startActivity(OrderSearchActicity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 with a non-null result Intent is handled, whatever the result
        // code; its "expressageNo" extra, possibly null, goes to the first tab's fragment.
        if (data != null) {
            if (requestCode == 10001) {
                String expressageNo = data.getStringExtra("expressageNo");
                fahuoFragment.setExpressageNo(expressageNo);
            }
        }
    }
}
