/*
 * Connects ServingProgressActivity to its layout. The constructor looks up progress_list in source
 * and stores it in the activity's mRecyclerView, and unbind clears that field again before handing
 * over to BaseActivity_ViewBinding.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.ServingProgress;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ServingProgressActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ServingProgressActivity target;

    @UiThread
    public ServingProgressActivity_ViewBinding(ServingProgressActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.progress_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ServingProgressActivity target = this.target;
        // A second unbind finds target already null and throws, instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
