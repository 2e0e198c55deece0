/*
 * Connects InvoiceFragment to its inflated layout. The constructor looks up listView and tvMoney,
 * failing if either id is missing, and routes debounced clicks on tv_ensure to onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.dd2007.app.shengyijing.ui.fragment.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    /**
     * Kept so that unbind can detach its click listener.
     */
    private View viewTvEnsure;

    @UiThread
    public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
        this.target = target;

        View view;
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
        viewTvEnsure = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap does not start the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.tvMoney = null;

        viewTvEnsure.setOnClickListener(null);
        viewTvEnsure = null;
    }
}
