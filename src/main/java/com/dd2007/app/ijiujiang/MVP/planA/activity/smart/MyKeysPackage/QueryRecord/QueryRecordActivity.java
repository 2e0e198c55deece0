/*
 * Hosts three record tabs in a ViewPager bound to a SlidingTabLayout. The first tab is a
 * ShareRecordsFragment, and the other two are OpenRecordsFragment instances told apart by the type
 * string each one receives. The screen makes no requests itself, so its presenter is an empty
 * BasePresenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.QueryRecord;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag.OpenRecordsFragment;
import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag.ShareRecordsFragment;
import com.dd2007.app.ijiujiang.MVP.planA.adapter.PagerHasTitleFragmentAdapter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录查询: the visitor invitations the user shared, the door openings and the intercom calls, one
 * tab each. Extra "queryType" "share" opens on the invitations; anything else on the openings.
 */
public class QueryRecordActivity extends BaseActivity {

    private SlidingTabLayout tabQueryRecord;
    private ViewPager vpQueryRecord;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_query_record);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An empty anonymous BasePresenter satisfies BaseActivity; nothing is called on it in this
        // screen.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("记录查询");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tabQueryRecord = findViewById(R.id.tab_query_record);
        vpQueryRecord = findViewById(R.id.vp_query_record);
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        fragments.add(ShareRecordsFragment.newInstance("分享记录"));
        titles.add("分享记录");
        // OpenRecordsFragment picks its request from these type strings.
        fragments.add(OpenRecordsFragment.newInstance("超级屏开门记录"));
        titles.add("开门记录");
        fragments.add(OpenRecordsFragment.newInstance("对讲记录"));
        titles.add("对讲记录");
        vpQueryRecord.setAdapter(new PagerHasTitleFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // With the limit equal to the page count (3), all three fragments stay alive while
        // swiping, so none is rebuilt on a tab change.
        vpQueryRecord.setOffscreenPageLimit(fragments.size());
        tabQueryRecord.setViewPager(vpQueryRecord);
        // Index 1 is the openings tab. A missing extra gives null, which also lands there; only
        // "share" keeps the default index 0.
        if (!"share".equals(getIntent().getStringExtra("queryType"))) {
            vpQueryRecord.setCurrentItem(1);
        }
    }

    @Override
    protected void initEvents() {

    }
}
