/*
 * Binds VieBuyingActivity's fields to views in the inflated layout and routes clicks on the two
 * tabs to the activity's onViewClicked. unbind reverses the wiring once; a second call throws.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class VieBuyingActivity_ViewBinding implements Unbinder {
    private VieBuyingActivity target;

    /**
     * The two tab views are kept so that unbind can detach their click listeners after the
     * activity fields have been nulled.
     */
    private View tvApplyView;
    private View tvRecordView;

    @UiThread
    public VieBuyingActivity_ViewBinding(final VieBuyingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        // DebouncingOnClickListener swallows clicks that follow too closely on an earlier one
        // before passing them on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The underline views need no cast because the fields are declared as plain View.
        target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        tvRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
        // mainTvRight gets no listener here; the activity attaches one itself in initData.
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VieBuyingActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails instead of clearing
        // things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApply = null;
        target.viewBottomLeft = null;
        target.tvRecord = null;
        target.viewBottomRight = null;
        target.mainTvRight = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer keep the activity reachable.
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
    }
}
