/*
 * Supplies a ViewPager with fragments from a list the caller hands in, one page per entry.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter.Marketing;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * describe: ViewPager适配器
 */


public class VirBuyingPagerAdapter extends FragmentStatePagerAdapter {

    public Context mContent;
    public List<Fragment> list;


    public VirBuyingPagerAdapter(FragmentManager fm, Context mContent, List<Fragment> list) {
        super(fm);
        this.mContent = mContent;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's fragment as it is, and position must be below getCount.
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (list == null || list.size() == 0)
            return 0;
        return list.size();
    }

}
