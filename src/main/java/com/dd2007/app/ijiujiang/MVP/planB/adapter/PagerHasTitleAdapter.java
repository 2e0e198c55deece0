/*
 * Pages a fixed list of prebuilt views, with one title per page. instantiateItem adds the view at
 * that index to the pager and returns that same view as the page key, so isViewFromObject compares
 * by identity, and destroyItem removes it again. titles must have at least as many entries as
 * views, since getPageTitle indexes it by page position.
 */
package com.dd2007.app.ijiujiang.MVP.planB.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerHasTitleAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public PagerHasTitleAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
