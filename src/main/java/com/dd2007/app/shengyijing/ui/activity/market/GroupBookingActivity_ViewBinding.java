/*
 * Binds GroupBookingActivity's two tab labels, their underline views and the right-hand title text
 * from the layout. Clicks on either label go to onViewClicked with the clicked view, and the
 * activity tells the tabs apart by its ID. unbind nulls the fields and removes both listeners, and
 * may only be called once.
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

public class GroupBookingActivity_ViewBinding implements Unbinder {
    private GroupBookingActivity target;

    /**
     * Kept to detach the listeners in unbind; the underline and title views get no listener here.
     */
    private View tvApplyView;
    private View tvRecordView;

    @UiThread
    public GroupBookingActivity_ViewBinding(final GroupBookingActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        // Debouncing ignores a second tap that lands before the first is handled, which helps keep
        // a fast double tap from switching tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain View lookup with no cast, because the field is declared as View.
        target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        tvRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBookingActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApply = null;
        target.viewBottomLeft = null;
        target.tvRecord = null;
        target.viewBottomRight = null;
        target.mainTvRight = null;

        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        tvRecordView.setOnClickListener(null);
        tvRecordView = null;
    }
}
