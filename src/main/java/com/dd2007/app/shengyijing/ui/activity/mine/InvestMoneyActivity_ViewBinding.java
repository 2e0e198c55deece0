/*
 * Wires InvestMoneyActivity to its layout in ButterKnife style. It fills four view fields and puts
 * a debounced click listener on the confirm view that calls the no-argument onViewClicked. The
 * confirm view is held only so unbind can detach that listener. unbind then clears the fields, and
 * calling it twice throws.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class InvestMoneyActivity_ViewBinding implements Unbinder {
  private InvestMoneyActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View tvEnsureView;

  @UiThread
  public InvestMoneyActivity_ViewBinding(final InvestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is absent or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCalculationMoney = Utils.findRequiredViewAsType(source, R.id.tv_calculationMoney, "field 'tvCalculationMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ensure, "method 'onViewClicked'");
    tvEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestMoneyActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edtMoney = null;
    target.tvMoney = null;
    target.tvCalculationMoney = null;

    // Detaching the listener stops the view from keeping the captured activity alive.
    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
