/*
 * Binds the activity's view fields from a root view and sends clicks on five header labels to
 * onViewClicked. The constructor looks up each id, checks its type and sets the field. It keeps
 * the five clickable views so that unbind can later detach their listeners. unbind clears every
 * field and listener and may be called only once.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class ShowApplyItemActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is cleared on unbind so that a second unbind can be detected.
     */
    private ShowApplyItemActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View auditStateView;
    private View repertoryView;
    private View visitorView;
    private View salesView;
    private View orderAmountView;

    /**
     * Must run on the UI thread. Each required lookup fails with an exception if the id is absent
     * from the layout or has the wrong type.
     */
    @UiThread
    public ShowApplyItemActivity_ViewBinding(ShowApplyItemActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The description string names the field and the click method, for use in the error
        // message if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_audit_state, "field 'tvAuditState' and method 'onViewClicked'");
        target.tvAuditState = Utils.castView(view, R.id.tv_audit_state, "field 'tvAuditState'", TextView.class);
        auditStateView = view;

        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a fast double tap does not query twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imAuditState = Utils.findRequiredViewAsType(source, R.id.im_audit_state, "field 'imAuditState'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_repertory, "field 'tvRepertory' and method 'onViewClicked'");
        target.tvRepertory = Utils.castView(view, R.id.tv_repertory, "field 'tvRepertory'", TextView.class);
        repertoryView = view;

        // Stock label: it binds the field and forwards clicks to the same handler, which tells the
        // labels apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imRepertory = Utils.findRequiredViewAsType(source, R.id.im_repertory, "field 'imRepertory'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
        target.tvVisitor = Utils.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
        visitorView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imVisitor = Utils.findRequiredViewAsType(source, R.id.im_visitor, "field 'imVisitor'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onViewClicked'");
        target.tvSales = Utils.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
        salesView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imSales = Utils.findRequiredViewAsType(source, R.id.im_sales, "field 'imSales'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount' and method 'onViewClicked'");
        target.tvOrderAmount = Utils.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        orderAmountView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.imOrderAmount = Utils.findRequiredViewAsType(source, R.id.im_order_amount, "field 'imOrderAmount'", ImageView.class);
        // The remaining views are bound by id and type only, because they take no clicks.
        target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowApplyItemActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled so the activity no longer holds views from its layout.
        target.recyclerView = null;
        target.tvAuditState = null;
        target.imAuditState = null;
        target.tvRepertory = null;
        target.imRepertory = null;
        target.tvVisitor = null;
        target.imVisitor = null;
        target.tvSales = null;
        target.imSales = null;
        target.tvOrderAmount = null;
        target.imOrderAmount = null;
        target.llScreen = null;
        target.swipeRefreshLayout = null;

        // Each listener is removed before its view reference is dropped, so these views no longer
        // hold the listener and, through it, the activity.
        auditStateView.setOnClickListener(null);
        auditStateView = null;
        repertoryView.setOnClickListener(null);
        repertoryView = null;
        visitorView.setOnClickListener(null);
        visitorView = null;
        salesView.setOnClickListener(null);
        salesView = null;
        orderAmountView.setOnClickListener(null);
        orderAmountView = null;
    }
}
