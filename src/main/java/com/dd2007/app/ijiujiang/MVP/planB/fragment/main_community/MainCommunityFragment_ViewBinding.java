/*
 * Butter Knife view binding that fills the fragment's tab layout, pager and title fields from the
 * inflated layout and routes clicks on three views to the fragment's single onViewClicked method
 * through debouncing listeners, which drop clicks arriving too soon after the previous one. The
 * constructor must run on the UI thread after the layout exists. unbind reverses all of it and may
 * run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainCommunityFragment_ViewBinding implements Unbinder {
    private MainCommunityFragment target;

    /**
     * These click-target views are kept only so unbind can detach their listeners; the fragment
     * gets no field for them.
     */
    private View viewTxtCommunitySeting;
    private View viewIvGroup;
    private View viewLlGotoSearchContent;

    @UiThread
    public MainCommunityFragment_ViewBinding(final MainCommunityFragment target, View source) {
        this.target = target;
        // Throws if the id is absent or the view is of another type; the quoted text only names
        // the field in that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_hw, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPagerMainHw = Utils.findRequiredViewAsType(source, R.id.view_pager_main_hw, "field 'viewPagerMainHw'", ViewPager.class);
        target.txt_community_title = Utils.findRequiredViewAsType(source, R.id.txt_community_title, "field 'txt_community_title'", TextView.class);
        viewTxtCommunitySeting = Utils.findRequiredView(source, R.id.txt_community_seting, "method 'onViewClicked'");
        viewTxtCommunitySeting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, so the fragment must tell the sources
                // apart by the passed view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        viewIvGroup = Utils.findRequiredView(source, R.id.iv_group, "method 'onViewClicked'");
        viewIvGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewLlGotoSearchContent = Utils.findRequiredView(source, R.id.ll_goto_searchContent, "method 'onViewClicked'");
        viewLlGotoSearchContent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainCommunityFragment target = this.target;
        // Because target is cleared right after this check, a second unbind call fails here
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPagerMainHw = null;
        target.txt_community_title = null;
        // Removing the listener drops the view's reference to the fragment held by the anonymous
        // listener.
        viewTxtCommunitySeting.setOnClickListener(null);
        viewTxtCommunitySeting = null;
        viewIvGroup.setOnClickListener(null);
        viewIvGroup = null;
        viewLlGotoSearchContent.setOnClickListener(null);
        viewLlGotoSearchContent = null;
    }
}
