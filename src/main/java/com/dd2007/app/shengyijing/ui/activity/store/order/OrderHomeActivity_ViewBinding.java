/*
 * Connects OrderHomeActivity to its inflated layout: the constructor finds the tab layout and
 * pager by id, stores them in the activity's fields and makes clicks on ll_search call
 * onViewClicked; unbind reverses all of it, once.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.flyco.tablayout.CommonTabLayout;

public class OrderHomeActivity_ViewBinding implements Unbinder {
    private OrderHomeActivity target;

    private View llSearchView;

    @UiThread
    public OrderHomeActivity_ViewBinding(OrderHomeActivity target, View source) {
        this.target = target;

        target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", CommonTabLayout.class);
        target.vpOrderType = Utils.findRequiredViewAsType(source, R.id.vp_order_type, "field 'vpOrderType'", ViewPager.class);
        View view;
        // The search view is held only so unbind can detach its listener, since it has no field in
        // the activity.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderHomeActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabOrderType = null;
        target.vpOrderType = null;

        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
