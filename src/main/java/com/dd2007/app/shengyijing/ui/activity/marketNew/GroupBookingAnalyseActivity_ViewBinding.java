/*
 * Binds GroupBookingAnalyseActivity's tab bar and pager from the layout by id. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.google.android.material.tabs.TabLayout;

public class GroupBookingAnalyseActivity_ViewBinding implements Unbinder {
    private GroupBookingAnalyseActivity target;

    /**
     * @param target 目标控件
     * @param source 资源
     */
    @UiThread
    public GroupBookingAnalyseActivity_ViewBinding(GroupBookingAnalyseActivity target, View source) {
        this.target = target;

        // 从source中查找对应id的子控件
        target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", TabLayout.class);
        target.vpOrderType = Utils.findRequiredViewAsType(source, R.id.vp_order_type, "field 'vpOrderType'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBookingAnalyseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as released before the fields are nulled.
        this.target = null;

        target.tabOrderType = null;
        target.vpOrderType = null;
    }
}
