/*
 * Gives a pager its pages straight from the caller's list: position n yields the n-th fragment,
 * and the page count is the list size.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 分页适配器（无标题）：页面列表由调用方持有。
 */
public class PagerNoTitleFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;// 每个页面

    public PagerNoTitleFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Kept by reference, so later changes to the caller's list show here.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
