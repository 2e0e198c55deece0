/*
 * Feeds a ViewPager from a fragment list supplied by the caller, so page n shows list.get(n). As a
 * state pager adapter, it can destroy pages that scroll away, save their state, and recreate them
 * from getItem.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter.Marketing;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class VirBuyingPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> list; //ViewPager的显示内容
    public Context mContent;

    public VirBuyingPagerAdapter(FragmentManager fm, Context mContent, List<Fragment> list) {
        super(fm);
        this.mContent = mContent;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so getItem is never asked for a position in that case.
        if (list == null || list.size() == 0) return 0;
        return list.size();
    }

}
