/*
 * Pages a ViewPager through a fixed list of prebuilt views, with a title per page for the tab
 * indicator. views and titles are read by the same index, so titles needs at least as many entries
 * as views; the page count comes from views alone. instantiateItem adds the view itself and
 * returns it as the key, isViewFromObject compares keys by identity, and destroyItem removes the
 * view.
 */
package com.dd2007.app.ijiujiang.MVP.planA.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerHasTitleAdapter extends PagerAdapter {


    private List<String> titles;// 标题
    private List<View> views;// 每个页面

    public PagerHasTitleAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    //  顶部指示器的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }



}
