/*
 * Binds CouponListFragment's RecyclerView and coupon-type TextView from the inflated layout.
 * Clicks on that TextView reach onViewClicked through a debouncing listener. The TextView is kept
 * in couponTypeView so unbind can remove the listener after clearing the fragment's fields. unbind
 * may run only once; a second call throws.
 */
package com.dd2007.app.shengyijing.ui.fragment.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CouponListFragment_ViewBinding implements Unbinder {
    private CouponListFragment target;

    private View couponTypeView;

    @UiThread
    public CouponListFragment_ViewBinding(final CouponListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click handler; the description names both so
        // that a missing id produces a clear error.
        View view = Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType' and method 'onViewClicked'");
        target.tvCouponType = Utils.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        couponTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvCouponType = null;

        // Removing the listener drops its captured reference to the fragment, which was passed
        // into the anonymous listener when it was created.
        couponTypeView.setOnClickListener(null);
        couponTypeView = null;
    }
}
