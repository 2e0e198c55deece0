/*
 * Connects LogisticsNewActivity to its layout: the constructor finds each required view by id and
 * assigns it to the activity's fields. It also sends clicks on the shipment header row to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener, and it
 * may be called only once.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class LogisticsNewActivity_ViewBinding implements Unbinder {
    private LogisticsNewActivity target;

    private View viewLlExpressageOrder;

    @UiThread
    public LogisticsNewActivity_ViewBinding(final LogisticsNewActivity target, View source) {
        this.target = target;

        View view;
        target.tvExpressageOrder = Utils.findRequiredViewAsType(source, R.id.tv_expressage_order, "field 'tvExpressageOrder'", TextView.class);
        target.imgExpressageOrder = Utils.findRequiredViewAsType(source, R.id.img_expressage_order, "field 'imgExpressageOrder'", ImageView.class);
        // One lookup serves both the field and the click method, which is why the error text names
        // both. castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_expressage_order, "field 'llExpressageOrder' and method 'onViewClicked'");
        target.llExpressageOrder = Utils.castView(view, R.id.ll_expressage_order, "field 'llExpressageOrder'", LinearLayout.class);
        // Held so that unbind can remove the listener even after the activity's field has been
        // nulled.
        viewLlExpressageOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvExpressageType = Utils.findRequiredViewAsType(source, R.id.tv_expressage_type, "field 'tvExpressageType'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsNewActivity target = this.target;
        // A cleared target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvExpressageOrder = null;
        target.imgExpressageOrder = null;
        target.llExpressageOrder = null;
        target.tvExpressageType = null;
        target.recyclerView = null;

        // Removing the listener stops the view from calling onViewClicked on an activity whose
        // fields are already null.
        viewLlExpressageOrder.setOnClickListener(null);
        viewLlExpressageOrder = null;
    }
}
