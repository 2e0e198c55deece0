/*
 * Connects FragmentOpenInvoiceFragment to its layout. The constructor looks up each annotated view
 * under a root view by id, stores it in the fragment's field, and sends clicks on text_new,
 * text_new2, checkbox_all_invoice and tv_open_invoice_btn to onViewClicked. unbind undoes this by
 * clearing the fields and those four click listeners, and may run only once per binding.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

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

import com.dd2007.app.ijiujiang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOpenInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FragmentOpenInvoiceFragment target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view7f090c3e;

  private View view7f090c3f;

  private View view7f090204;

  private View view7f090f1f;

  @UiThread
  public FragmentOpenInvoiceFragment_ViewBinding(final FragmentOpenInvoiceFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description when the id is missing from source or
    // belongs to a different view type.
    target.recycler_invoice = Utils.findRequiredViewAsType(source, R.id.recycler_invoice, "field 'recycler_invoice'", RecyclerView.class);
    target.swipe_refresh_invoice = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_invoice, "field 'swipe_refresh_invoice'", SmartRefreshLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // kept in view7f090c3e.
    view = Utils.findRequiredView(source, R.id.text_new, "field 'text_new' and method 'onViewClicked'");
    target.text_new = Utils.castView(view, R.id.text_new, "field 'text_new'", TextView.class);
    view7f090c3e = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; the fragment
    // adds its own DoubleClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_new2, "field 'text_new2' and method 'onViewClicked'");
    target.text_new2 = Utils.castView(view, R.id.text_new2, "field 'text_new2'", TextView.class);
    view7f090c3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_invoice_view = Utils.findRequiredViewAsType(source, R.id.ll_invoice_view, "field 'll_invoice_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.checkbox_all_invoice, "field 'checkbox_all_invoice' and method 'onViewClicked'");
    target.checkbox_all_invoice = Utils.castView(view, R.id.checkbox_all_invoice, "field 'checkbox_all_invoice'", ImageView.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money_all_invoice = Utils.findRequiredViewAsType(source, R.id.money_all_invoice, "field 'money_all_invoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_invoice_btn, "field 'tv_open_invoice_btn' and method 'onViewClicked'");
    target.tv_open_invoice_btn = Utils.castView(view, R.id.tv_open_invoice_btn, "field 'tv_open_invoice_btn'", TextView.class);
    view7f090f1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_all_money_view = Utils.findRequiredViewAsType(source, R.id.ll_all_money_view, "field 'll_all_money_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentOpenInvoiceFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_invoice = null;
    target.swipe_refresh_invoice = null;
    target.text_new = null;
    target.text_new2 = null;
    target.ll_invoice_view = null;
    target.checkbox_all_invoice = null;
    target.money_all_invoice = null;
    target.tv_open_invoice_btn = null;
    target.ll_all_money_view = null;

    // Listeners are removed so the views no longer hold the fragment after unbinding.
    view7f090c3e.setOnClickListener(null);
    view7f090c3e = null;
    view7f090c3f.setOnClickListener(null);
    view7f090c3f = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
    view7f090f1f.setOnClickListener(null);
    view7f090f1f = null;
  }
}
