/*
 * Binds the invoice-title form's views from a source view into the activity's fields. Clicks on
 * the company selector, the person selector and the save button all go to the activity's single
 * onViewClicked handler. The constructor must run before the activity reads any of these fields.
 * unbind reverses the work by nulling each field and detaching the three click listeners, and it
 * may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class AddInvoiceTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Stays non-null from construction until unbind, which uses null to mark that the bindings were
   * already cleared.
   */
  private AddInvoiceTitleActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same applies to the next two
   * view fields.
   */
  private View view7f0906a6;

  private View view7f090747;

  private View view7f090fdb;

  @UiThread
  public AddInvoiceTitleActivity_ViewBinding(final AddInvoiceTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, so a layout change that removes one
    // of these views fails here, during construction.
    target.switch_default_invoice = Utils.findRequiredViewAsType(source, R.id.switch_default_invoice, "field 'switch_default_invoice'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_company_select, "field 'll_company_select' and method 'onViewClicked'");
    // The same view is stored both as a typed LinearLayout field and as a plain View, and castView
    // checks the type before the assignment.
    target.ll_company_select = Utils.castView(view, R.id.ll_company_select, "field 'll_company_select'", LinearLayout.class);
    view7f0906a6 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onViewClicked once. The handler tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image_company_select = Utils.findRequiredViewAsType(source, R.id.image_company_select, "field 'image_company_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_select, "field 'll_person_select' and method 'onViewClicked'");
    target.ll_person_select = Utils.castView(view, R.id.ll_person_select, "field 'll_person_select'", LinearLayout.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image_person_select = Utils.findRequiredViewAsType(source, R.id.image_person_select, "field 'image_person_select'", ImageView.class);
    target.edt_invoice_title = Utils.findRequiredViewAsType(source, R.id.edt_invoice_title, "field 'edt_invoice_title'", EditText.class);
    target.edt_invoice_taxpayerNo = Utils.findRequiredViewAsType(source, R.id.edt_invoice_taxpayerNo, "field 'edt_invoice_taxpayerNo'", EditText.class);
    target.edt_invoice_email = Utils.findRequiredViewAsType(source, R.id.edt_invoice_email, "field 'edt_invoice_email'", EditText.class);
    target.edt_invoice_address = Utils.findRequiredViewAsType(source, R.id.edt_invoice_address, "field 'edt_invoice_address'", EditText.class);
    target.edt_invoice_phone = Utils.findRequiredViewAsType(source, R.id.edt_invoice_phone, "field 'edt_invoice_phone'", EditText.class);
    target.edt_invoice_bankOfDeposit = Utils.findRequiredViewAsType(source, R.id.edt_invoice_bankOfDeposit, "field 'edt_invoice_bankOfDeposit'", EditText.class);
    target.edt_invoice_bankAccount = Utils.findRequiredViewAsType(source, R.id.edt_invoice_bankAccount, "field 'edt_invoice_bankAccount'", EditText.class);
    target.text_is_show02 = Utils.findRequiredViewAsType(source, R.id.text_is_show02, "field 'text_is_show02'", TextView.class);
    target.text_is_show01 = Utils.findRequiredViewAsType(source, R.id.text_is_show01, "field 'text_is_show01'", TextView.class);
    // The save button has no field in the activity and is looked up only to attach its listener.
    view = Utils.findRequiredView(source, R.id.tv_save_invoice_btn, "method 'onViewClicked'");
    view7f090fdb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInvoiceTitleActivity target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call fails the check above.
    this.target = null;

    target.switch_default_invoice = null;
    target.ll_company_select = null;
    target.image_company_select = null;
    target.ll_person_select = null;
    target.image_person_select = null;
    target.edt_invoice_title = null;
    target.edt_invoice_taxpayerNo = null;
    target.edt_invoice_email = null;
    target.edt_invoice_address = null;
    target.edt_invoice_phone = null;
    target.edt_invoice_bankOfDeposit = null;
    target.edt_invoice_bankAccount = null;
    target.text_is_show02 = null;
    target.text_is_show01 = null;

    // Each anonymous listener holds the activity, so it stays reachable through these views until
    // the listeners are removed.
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
    view7f090fdb.setOnClickListener(null);
    view7f090fdb = null;

    // The base bindings are released only after this class has cleared its own.
    super.unbind();
  }
}
