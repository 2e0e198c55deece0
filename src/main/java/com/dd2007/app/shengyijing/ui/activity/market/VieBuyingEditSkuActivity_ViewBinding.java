/*
 * Binds the recycler view field of VieBuyingEditSkuActivity and routes clicks on the title-bar
 * right-hand text to its onViewClicked. unbind clears the field and the listener, and a second
 * call throws.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class VieBuyingEditSkuActivity_ViewBinding implements Unbinder {
    private VieBuyingEditSkuActivity target;

    private View mainTvRightView;

    @UiThread
    public VieBuyingEditSkuActivity_ViewBinding(final VieBuyingEditSkuActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // main_tv_right has no field of its own here; it is looked up only so that a debounced
        // click listener can call the activity.
        view = Utils.findRequiredView(source, R.id.main_tv_right, "method 'onViewClicked'");
        mainTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VieBuyingEditSkuActivity target = this.target;
        // A repeated unbind is reported through an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Detaching the listener drops the reference from the view back to the activity held by
        // the anonymous listener.
        mainTvRightView.setOnClickListener(null);
        mainTvRightView = null;
    }
}
