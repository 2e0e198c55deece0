/*
 * Binds SelectInvoiceTitleActivity to its layout. The constructor looks up the list and refresh
 * views by id, stores them in the activity's fields, and routes clicks on the add button to
 * onViewClicked. unbind reverses this by clearing those fields and the click listener.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectInvoiceTitleActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SelectInvoiceTitleActivity target;

    private View tvAddInvoiceBtnSelectView;

    @UiThread
    public SelectInvoiceTitleActivity_ViewBinding(SelectInvoiceTitleActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so both
        // fields are non-null once construction finishes.
        target.recycler_invoice_manage = Utils.findRequiredViewAsType(view, R.id.recycler_invoice_manage, "field 'recycler_invoice_manage'", RecyclerView.class);
        target.swipe_refresh_invoice_manage = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_invoice_manage, "field 'swipe_refresh_invoice_manage'", SmartRefreshLayout.class);
        View view1;
        view1 = Utils.findRequiredView(view, R.id.tv_add_invoice_btn_select, "method 'onViewClicked'");
        tvAddInvoiceBtnSelectView = view1;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession before
        // calling doClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    }

    @Override
    public void unbind() {
        SelectInvoiceTitleActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler_invoice_manage = null;
        target.swipe_refresh_invoice_manage = null;

        tvAddInvoiceBtnSelectView.setOnClickListener(null);
        tvAddInvoiceBtnSelectView = null;

        // The base binding is released last, after this class's own references are cleared.
        super.unbind();
    }
}
