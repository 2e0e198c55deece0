/*
 * Binds the title and info TextViews of ShowPrivateActivity from source by id, through
 * Utils.findRequiredViewAsType, which fails if a view is missing or has another type. unbind sets
 * both fields back to null.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ShowPrivate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ShowPrivateActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShowPrivateActivity target;

    @UiThread
    public ShowPrivateActivity_ViewBinding(ShowPrivateActivity target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    }

    @Override
    public void unbind() {
        ShowPrivateActivity target = this.target;
        // Throws on a repeated unbind, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.info = null;

        super.unbind();
    }
}
