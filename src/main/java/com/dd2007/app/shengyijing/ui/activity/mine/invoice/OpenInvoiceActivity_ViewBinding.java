/*
 * Wires OpenInvoiceActivity's view fields and its two click targets to views found in a source
 * view, and clears them again. ButterKnife.bind on the activity builds this binding; unbind undoes
 * every assignment the constructor made, and after it returns the activity's view fields are null.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class OpenInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null and uses that null to reject a second unbind.
     */
    private OpenInvoiceActivity target;

    /**
     * Kept so unbind can detach the click listeners set on these two views.
     */
    private View viewChooseTitle;
    private View viewEnsure;

    @UiThread
    public OpenInvoiceActivity_ViewBinding(final OpenInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has a different type, so a layout change shows up when the activity binds
        // rather than later as a NullPointerException.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
        target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
        target.etTitleCompany = Utils.findRequiredViewAsType(source, R.id.et_title_company, "field 'etTitleCompany'", EditText.class);
        target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'etTaxNumber'", EditText.class);
        target.etEmailCompany = Utils.findRequiredViewAsType(source, R.id.et_email_company, "field 'etEmailCompany'", EditText.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.etTitlePersonal = Utils.findRequiredViewAsType(source, R.id.et_title_personal, "field 'etTitlePersonal'", EditText.class);
        target.etEmailPersonal = Utils.findRequiredViewAsType(source, R.id.et_email_personal, "field 'etEmailPersonal'", EditText.class);
        target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_title, "method 'onViewClicked'");
        viewChooseTitle = view;
        // DebouncingOnClickListener drops rapid repeat clicks; both targets call the same
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
        viewEnsure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenInvoiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.tvType = null;
        target.tvMoney = null;
        target.rbCompany = null;
        target.rbPersonal = null;
        target.etTitleCompany = null;
        target.etTaxNumber = null;
        target.etEmailCompany = null;
        target.llCompany = null;
        target.etTitlePersonal = null;
        target.etEmailPersonal = null;
        target.llPersonal = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the activity reachable.
        viewChooseTitle.setOnClickListener(null);
        viewChooseTitle = null;
        viewEnsure.setOnClickListener(null);
        viewEnsure = null;
    }
}
