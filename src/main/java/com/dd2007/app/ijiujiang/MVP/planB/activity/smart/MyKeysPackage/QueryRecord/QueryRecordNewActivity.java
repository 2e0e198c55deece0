/*
 * Shows door records in two swipeable tabs. A ViewPager holds two OpenRecordsFragment pages, each
 * created with its own type string, and a SlidingTabLayout shows their titles. The fragments and
 * titles lists are filled in step, so the same index pairs a page with its tab title, and the
 * adapter receives both lists together. No presenter work runs here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.QueryRecord;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Door records of the user in two tabs: door openings and intercom calls. Each tab is an
 * OpenRecordsFragment of the matching type.
 */
public class QueryRecordNewActivity extends BaseActivity {

    @BindView(R.id.tab_query_record)
    SlidingTabLayout tabQueryRecord;
    @BindView(R.id.vp_query_record)
    ViewPager vpQueryRecord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_query_record_new);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An empty anonymous subclass, because this screen makes no requests of its own.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("开门记录");
        setLeftButtonImage(R.mipmap.ic_back_black);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The fragment picks its request from these type strings.
        fragments.add(OpenRecordsFragment.newInstance("超级屏开门记录"));
        titles.add("开门记录");
        fragments.add(OpenRecordsFragment.newInstance("对讲记录"));
        titles.add("对讲记录");
        vpQueryRecord.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count, here 2, keeps both fragments alive, so switching tabs
        // never destroys and rebuilds a page.
        vpQueryRecord.setOffscreenPageLimit(fragments.size());
        // Attached last, because the tab layout takes its titles from the pager's adapter, which
        // is set just above.
        tabQueryRecord.setViewPager(vpQueryRecord);
    }

    @Override
    protected void initEvents() {

    }
}
