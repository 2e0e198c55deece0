/*
 * Binds two required views of ExaminingActivity by id in the constructor and clears them in
 * unbind. ButterKnife's Utils throws when a view id is missing from the layout or the view has the
 * wrong type, so the layout must hold both ids.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myexam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ExaminingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExaminingActivity target;

    @UiThread
    public ExaminingActivity_ViewBinding(ExaminingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ll_phone_ex = Utils.findRequiredViewAsType(source, R.id.ll_phone_ex, "field 'll_phone_ex'", LinearLayout.class);
        target.tv_time_wait = Utils.findRequiredViewAsType(source, R.id.tv_time_wait, "field 'tv_time_wait'", TextView.class);
    }

    @Override
    public void unbind() {
        ExaminingActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of clearing
        // anything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_phone_ex = null;
        target.tv_time_wait = null;

        // The base binding is released only after this class's own fields are cleared.
        super.unbind();
    }
}
