/*
 * Connects CosPayResultActivity's amount text view and sends clicks on the home and view-order
 * buttons to onViewClicked through DebouncingOnClickListener, which drops clicks that arrive right
 * after one was handled. The clicked view is passed on, so onViewClicked tells the buttons apart
 * by id. unbind undoes all of this and may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.cosPayResult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CosPayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CosPayResultActivity target;

  /**
   * Kept so unbind can remove the listener from the home button.
   */
  private View view7f091056;

  /**
   * Kept so unbind can remove the listener from the view-order button.
   */
  private View view7f090eb0;

  @UiThread
  public CosPayResultActivity_ViewBinding(final CosPayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_main, "method 'onViewClicked'");
    view7f091056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_order, "method 'onViewClicked'");
    view7f090eb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CosPayResultActivity target = this.target;
    // target is nulled first, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;

    // Listeners are cleared before the references are dropped, so the buttons no longer call into
    // the activity after unbind.
    view7f091056.setOnClickListener(null);
    view7f091056 = null;
    view7f090eb0.setOnClickListener(null);
    view7f090eb0 = null;

    super.unbind();
  }
}
