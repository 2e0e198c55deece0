/*
 * Gives a pager its pages straight from the caller's fragment list, and the title of each page
 * from the titles list at the same position.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 分页适配器（带标题）：fragments 与 titles 按下标一一对应，两个列表由调用方持有。
 */
public class PagerHasTitleFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference and not copied, so changes the caller makes to either list later show
     * through here.
     */
    private List<Fragment> fragments;// 每个页面
    private List<String> titles;// 标题

    public PagerHasTitleFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles needs at least as many entries, or
        // getPageTitle throws for the later positions.
        return fragments.size();
    }

    //  顶部指示器的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
