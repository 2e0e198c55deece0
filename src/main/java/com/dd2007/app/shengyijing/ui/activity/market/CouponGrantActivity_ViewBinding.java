/*
 * Connects CouponGrantActivity to its layout. The constructor fills the list and select-all
 * checkbox fields and routes clicks on the checkbox and the grant button to onViewClicked; unbind
 * undoes all of it. Each lookup is by required ID, so a layout missing one of these views makes
 * binding fail instead of leaving a null field.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CouponGrantActivity_ViewBinding implements Unbinder {
    private CouponGrantActivity target;

    /**
     * Kept so that unbind can detach the click listeners set here.
     */
    private View checkBoxAllView;
    private View grantView;

    @UiThread
    public CouponGrantActivity_ViewBinding(final CouponGrantActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.checkBox_all, "field 'checkBoxAll' and method 'onViewClicked'");
        target.checkBoxAll = Utils.castView(view, R.id.checkBox_all, "field 'checkBoxAll'", CheckBox.class);
        checkBoxAllView = view;
        // The debouncing listener ignores a repeat click that comes before the previous one is
        // handled, which helps keep a quick double tap from sending two grants.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_grant, "method 'onViewClicked'");
        grantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponGrantActivity target = this.target;
        // A second unbind is an error, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.checkBoxAll = null;

        checkBoxAllView.setOnClickListener(null);
        checkBoxAllView = null;
        grantView.setOnClickListener(null);
        grantView = null;
    }
}
