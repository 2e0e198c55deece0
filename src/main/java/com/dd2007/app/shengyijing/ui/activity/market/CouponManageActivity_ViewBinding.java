/*
 * Fills CouponManageActivity's tab strip, pager and right-hand title text fields from the layout,
 * and sends clicks on the add button to the activity's no-argument onViewClicked. unbind clears
 * those fields and the listener. Every lookup is required, so a layout lacking any of these IDs
 * fails when binding.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.google.android.material.tabs.TabLayout;

public class CouponManageActivity_ViewBinding implements Unbinder {
    private CouponManageActivity target;

    /**
     * Only the add button gets a listener here; the activity sets the title text view's click
     * handler itself.
     */
    private View addView;

    @UiThread
    public CouponManageActivity_ViewBinding(final CouponManageActivity target, View source) {
        this.target = target;

        target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", TabLayout.class);
        target.vpOrderType = Utils.findRequiredViewAsType(source, R.id.vp_order_type, "field 'vpOrderType'", ViewPager.class);
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponManageActivity target = this.target;
        // Guards against unbinding twice, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabOrderType = null;
        target.vpOrderType = null;
        target.mainTvRight = null;

        addView.setOnClickListener(null);
        addView = null;
    }
}
