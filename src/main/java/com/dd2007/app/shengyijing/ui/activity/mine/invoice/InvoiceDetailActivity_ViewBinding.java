/*
 * Binds InvoiceDetailActivity's six detail TextViews into its fields. Clicks on the show-title and
 * send-email views both go to onViewClicked(View), which branches on the view id. unbind nulls the
 * text fields, removes both listeners and throws if it is called a second time. Each required
 * lookup fails at bind time if its id is absent from the layout.
 */
package com.dd2007.app.shengyijing.ui.activity.mine.invoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * Kept only so unbind can detach the show-title listener.
   */
  private View viewShowTitle;

  /**
   * Kept only so unbind can detach the send-email listener.
   */
  private View viewSendEmail;

  @UiThread
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_tax_number, "field 'tvTaxNumber'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The show-title and send-email views have no fields on the target; they are looked up only to
    // receive clicks.
    view = Utils.findRequiredView(source, R.id.tv_show_title, "method 'onViewClicked'");
    viewShowTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view on so onViewClicked can tell show-title apart from send-email by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_email, "method 'onViewClicked'");
    viewSendEmail = view;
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
    InvoiceDetailActivity target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvTaxNumber = null;
    target.tvEmail = null;
    target.tvStatus = null;

    // Both listeners are removed before the references are dropped, so neither view keeps the
    // listeners that capture target.
    viewShowTitle.setOnClickListener(null);
    viewShowTitle = null;
    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
  }
}
