/*
 * Binds AddTitleActivity's tax-number, title, ensure and default-checkbox views into its fields.
 * Clicks on the ensure view go to onViewClicked(View), which validates the form and submits it.
 * unbind nulls those fields, removes the listener and throws if it is called a second time.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class AddTitleActivity_ViewBinding implements Unbinder {
  private AddTitleActivity target;

  private View viewEnsure;

  @UiThread
  public AddTitleActivity_ViewBinding(final AddTitleActivity target, View source) {
    this.target = target;

    View view;
    target.etTaxNumber = Utils.findRequiredViewAsType(source, R.id.et_tax_number, "field 'etTaxNumber'", EditText.class);
    target.etInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    // The ensure view is needed twice: as the tvEnsure field and as the click source, so it is
    // fetched once as a View.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    viewEnsure = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, which limits repeated submit requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTaxNumber = null;
    target.etInvoiceTitle = null;
    target.tvEnsure = null;
    target.cbDefault = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // listener that captures target.
    viewEnsure.setOnClickListener(null);
    viewEnsure = null;
  }
}
