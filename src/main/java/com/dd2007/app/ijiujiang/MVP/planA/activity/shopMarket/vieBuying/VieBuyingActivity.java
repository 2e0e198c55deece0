/*
 * Builds a tabbed flash-sale screen: the presenter fetches the sessions, and setVieBuyingSession
 * turns them into one tab and one list page per session. Both are added in the same loop and
 * order, so tab i and page i show the same session. The tab bar and the pager are tied to each
 * other by two listeners, so swiping and tapping stay in step.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.vieBuying;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing.VirBuyingPagerAdapter;
import com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.vie_buying_list.VieBuyingListFragment;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying.VieBuyingContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.vieBuying.VieBuyingPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingSessionBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 限时抢购
 * Loads the flash-sale sessions and shows one VieBuyingListFragment per session, each given the
 * session's Start, End and State; a tab per session switches the pages.
 */
public class VieBuyingActivity extends BaseActivity<VieBuyingContract.View, VieBuyingPresenter> implements VieBuyingContract.View {

    TabLayout tabVieBuying;
    ViewPager vpVieBuying;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_vie_buying);
    }

    @Override
    protected VieBuyingPresenter createPresenter() {
        return new VieBuyingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("限时抢购");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tabVieBuying = findViewById(R.id.tab_vie_buying);
        vpVieBuying = findViewById(R.id.vp_vie_buying);
        // Page changes drive the tab selection here, and tab taps drive the pager on the next
        // line; with only one of the two, swiping and tapping would drift apart.
        vpVieBuying.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabVieBuying));
        tabVieBuying.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(vpVieBuying));
    }

    @Override
    protected void initEvents() {
        // This only starts the request; the sessions arrive later through setVieBuyingSession.
        mPresenter.getVieBuyingSession();
    }

    @Override
    public void setVieBuyingSession(List<VieBuyingSessionBean.DataBean> sessions) {
        // Both lists are emptied first so a repeated callback rebuilds the tabs and pages instead
        // of appending a second set. A null session list leaves both empty, and the pager then
        // gets an empty adapter.
        fragments.clear();
        tabVieBuying.removeAllTabs();
        if (sessions != null) {
            for (VieBuyingSessionBean.DataBean session : sessions) {
                Bundle bundle = new Bundle();
                bundle.putString("Start", session.getStartTime());
                bundle.putString("End", session.getEndTime());
                bundle.putInt("State", session.getState());
                VieBuyingListFragment fragment = new VieBuyingListFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
                tabVieBuying.addTab(tabVieBuying.newTab().setText(session.getStartTime()));
            }
        }
        // A new adapter is set only after the loop, so the pager picks up the complete rebuilt
        // fragment list in one step.
        vpVieBuying.setAdapter(new VirBuyingPagerAdapter(getSupportFragmentManager(), this, fragments));
    }
}
