/*
 * Connects the two refund type buttons to SelectRefundTypesActivity. The constructor finds each
 * view in source, stores it in the activity's field, and sets a debouncing listener that passes
 * clicks to onViewClicked. unbind reverses this, clearing the fields and listeners before
 * releasing the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class SelectRefundTypesActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SelectRefundTypesActivity target;

    /**
     * Kept so unbind can detach the listeners after the activity's fields are cleared.
     */
    private View onlyRefundView;
    private View returnedRefundView;

    @UiThread
    public SelectRefundTypesActivity_ViewBinding(final SelectRefundTypesActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView fails with this description if the id is missing, so both buttons must
        // be in the bound layout.
        View onlyRefund = Utils.findRequiredView(source, R.id.tv_only_refund, "field 'tvOnlyRefund' and method 'onViewClicked'");
        target.tvOnlyRefund = Utils.castView(onlyRefund, R.id.tv_only_refund, "field 'tvOnlyRefund'", TextView.class);
        onlyRefundView = onlyRefund;
        // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
        onlyRefund.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        View returnedRefund = Utils.findRequiredView(source, R.id.tv_returned_refund, "field 'tvReturnedRefund' and method 'onViewClicked'");
        target.tvReturnedRefund = Utils.castView(returnedRefund, R.id.tv_returned_refund, "field 'tvReturnedRefund'", TextView.class);
        returnedRefundView = returnedRefund;
        returnedRefund.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SelectRefundTypesActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOnlyRefund = null;
        target.tvReturnedRefund = null;

        onlyRefundView.setOnClickListener(null);
        onlyRefundView = null;
        returnedRefundView.setOnClickListener(null);
        returnedRefundView = null;

        // The base binding is released last, after this class has cleared its own references.
        super.unbind();
    }
}
