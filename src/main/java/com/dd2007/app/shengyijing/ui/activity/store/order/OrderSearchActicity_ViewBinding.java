/*
 * Binds OrderSearchActicity's search input and result list fields by id and sends clicks on the
 * search button to its no-argument onViewClicked. The button is held only so unbind can remove its
 * listener. unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.dd2007.app.shengyijing.ui.activity.store.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class OrderSearchActicity_ViewBinding implements Unbinder {
    private OrderSearchActicity target;

    private View viewSearch;

    @UiThread
    public OrderSearchActicity_ViewBinding(final OrderSearchActicity target, View source) {
        this.target = target;

        // Missing ids make these lookups fail at construction time, with the quoted field name in
        // the error.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewSearch = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, so the handler cannot tell callers apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSearchActicity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSearch = null;
        target.recyclerView = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
