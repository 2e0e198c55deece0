/*
 * Connects OrderRefundActivity's view fields to layout views by id and routes clicks on the refund
 * type, refund reason and submit views to target.onViewClicked. The constructor looks up each
 * required view and keeps references to the three clickable views so that unbind can detach their
 * listeners. unbind clears every field it set and every listener it added.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class OrderRefundActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what marks the bindings as cleared.
     */
    private OrderRefundActivity target;

    private View viewRefundType;
    private View viewRefundReason;
    private View viewRefund;

    @UiThread
    public OrderRefundActivity_ViewBinding(final OrderRefundActivity target, View source) {
        this.target = target;

        target.rvInfoShopItem = Utils.findRequiredViewAsType(source, R.id.rv_info_shop_item, "field 'rvInfoShopItem'", RecyclerView.class);
        // The description string is used in the exception message if the layout lacks this id. The
        // same view serves as both a field and a click source.
        View view2 = Utils.findRequiredView(source, R.id.tv_refund_type, "field 'tvRefundType' and method 'onViewClicked'");
        target.tvRefundType = Utils.castView(view2, R.id.tv_refund_type, "field 'tvRefundType'", TextView.class);
        viewRefundType = view2;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been dispatched, which limits duplicate submissions from fast double taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onViewClicked'");
        target.tvRefundReason = Utils.castView(view3, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        viewRefundReason = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        target.tvMaxRefund = Utils.findRequiredViewAsType(source, R.id.tv_max_refund, "field 'tvMaxRefund'", TextView.class);
        target.etRefundExplain = Utils.findRequiredViewAsType(source, R.id.et_refund_explain, "field 'etRefundExplain'", EditText.class);
        // The submit view gets no field on the activity, only a click handler, so it is kept here
        // just for unbinding.
        View view4 = Utils.findRequiredView(source, R.id.tv_refund, "method 'onViewClicked'");
        viewRefund = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRefundActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInfoShopItem = null;
        target.tvRefundType = null;
        target.tvRefundReason = null;
        target.tvRefundMoney = null;
        target.tvMaxRefund = null;
        target.etRefundExplain = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        viewRefundType.setOnClickListener(null);
        viewRefundType = null;
        viewRefundReason.setOnClickListener(null);
        viewRefundReason = null;
        viewRefund.setOnClickListener(null);
        viewRefund = null;
    }
}
