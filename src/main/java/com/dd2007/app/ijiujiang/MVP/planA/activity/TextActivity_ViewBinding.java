/*
 * Binds the tv_text TextView into TextActivity.tvText on construction and clears it on unbind,
 * passing the rest of the binding work to the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class TextActivity_ViewBinding extends BaseActivity_ViewBinding {

    private TextActivity target;


    @UiThread
    public TextActivity_ViewBinding(TextActivity target, View view) {
        super(target, view);
        this.target = target;

        target.tvText = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        TextActivity target = this.target;
        // A second unbind fails fast, because target is nulled here before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvText = null;

        super.unbind();
    }
}
