/*
 * Connects HomeRecommendActivity's fields to views in its layout and sends clicks on the apply and
 * record text views to the activity's onViewClicked. The constructor looks up each view by id. It
 * stores the two clickable views both in the activity and in private fields here, so unbind can
 * detach their listeners later. unbind must follow the constructor and may run only once.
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

public class HomeRecommendActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Setting it to null marks the bindings as cleared, which is
     * how a second unbind is detected.
     */
    private HomeRecommendActivity target;

    private View viewApply;
    private View viewRecord;

    @UiThread
    public HomeRecommendActivity_ViewBinding(final HomeRecommendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method if the layout lacks
        // the id, so a layout change fails at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        viewApply = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
        view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
        target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
        target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvApply = null;
        target.viewBottomLeft = null;
        target.tvRecord = null;
        target.viewBottomRight = null;
        target.mainTvRight = null;

        // The listeners are cleared through the fields kept here because the activity's own
        // references were set to null just above.
        viewApply.setOnClickListener(null);
        viewApply = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;

    }
}
