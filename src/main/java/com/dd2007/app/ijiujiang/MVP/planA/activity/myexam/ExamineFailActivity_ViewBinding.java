/*
 * Binds ExamineFailActivity's refuse-reason text and retry button from the layout by id. unbind
 * nulls both fields and clears its target, so a second unbind throws IllegalStateException.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExamineFailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExamineFailActivity target;

    @UiThread
    public ExamineFailActivity_ViewBinding(ExamineFailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView, so both views
        // must exist in the layout.
        target.tv_refuseReason = Utils.findRequiredViewAsType(source, R.id.tv_refuseReason, "field 'tv_refuseReason'", TextView.class);
        target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamineFailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_refuseReason = null;
        target.retry = null;

        super.unbind();
    }
}
