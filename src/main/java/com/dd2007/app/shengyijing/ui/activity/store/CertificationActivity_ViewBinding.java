/*
 * Binds CertificationActivity's ten view fields from a source view and connects its resubmit
 * button to onViewClicked, then reverses both in unbind. Only the resubmit view gets a click
 * listener; the others are plain field assignments.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    /**
     * The only view with a listener, kept so unbind can detach it.
     */
    private View viewResubmit;

    @UiThread
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, when the id is missing or the view is of
        // another type, so a completed binding leaves no field null.
        target.flBeforeFront = Utils.findRequiredViewAsType(source, R.id.fl_before_front, "field 'flBeforeFront'", FrameLayout.class);
        target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'ivFront'", ImageView.class);
        target.flBeforeBack = Utils.findRequiredViewAsType(source, R.id.fl_before_back, "field 'flBeforeBack'", FrameLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.flVerifying = Utils.findRequiredViewAsType(source, R.id.fl_verifying, "field 'flVerifying'", FrameLayout.class);
        target.flVerLoading = Utils.findRequiredViewAsType(source, R.id.fl_verifying_loading, "field 'flVerLoading'", FrameLayout.class);
        target.flVerifyFailed = Utils.findRequiredViewAsType(source, R.id.fl_verify_failed, "field 'flVerifyFailed'", FrameLayout.class);
        target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
        target.tvRefuseRemark = Utils.findRequiredViewAsType(source, R.id.tv_refuseRemark, "field 'tvRefuseRemark'", TextView.class);
        // The resubmit view is both a field and a click target, so it is found once as a plain
        // View and then cast, with one description string covering both uses.
        view = Utils.findRequiredView(source, R.id.tv_resubmit, "field 'tvResubmit' and method 'onViewClicked'");
        target.tvResubmit = Utils.castView(view, R.id.tv_resubmit, "field 'tvResubmit'", TextView.class);
        viewResubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flBeforeFront = null;
        target.ivFront = null;
        target.flBeforeBack = null;
        target.ivBack = null;
        target.flVerifying = null;
        target.flVerLoading = null;
        target.flVerifyFailed = null;
        target.tvEnsure = null;
        target.tvRefuseRemark = null;
        target.tvResubmit = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        viewResubmit.setOnClickListener(null);
        viewResubmit = null;
    }
}
