/*
 * Connects SystemSetActivity's layout to it. Three view fields are filled by id and type. Two of
 * those views, the switch and the phone text, also send their clicks to onViewClicked. The two
 * clicked views are kept here so that unbind can remove their listeners after nulling the fields.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class SystemSetActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the bindings as cleared.
     */
    private SystemSetActivity target;

    private View viewSwitchDefaultAddress;
    private View viewTvPhone;

    @UiThread
    public SystemSetActivity_ViewBinding(final SystemSetActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error text names both
        // uses. castView then checks that the view is a Switch.
        view = Utils.findRequiredView(source, R.id.switch_defaultAddress, "field 'switchDefaultAddress' and method 'onViewClicked'");
        target.switchDefaultAddress = Utils.castView(view, R.id.switch_defaultAddress, "field 'switchDefaultAddress'", Switch.class);
        viewSwitchDefaultAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display only, with no listener, so unbind just nulls this field.
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemSetActivity target = this.target;
        // A second unbind call fails here rather than touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchDefaultAddress = null;
        target.tvPhone = null;
        target.tvCode = null;

        // Detaching the listeners releases the anonymous classes' references to the activity.
        viewSwitchDefaultAddress.setOnClickListener(null);
        viewSwitchDefaultAddress = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
    }
}
