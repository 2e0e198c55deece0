/*
 * Connects the month card screen's list container and its renew and refund buttons to the layout
 * views by id, and sets them back to null on unbind. Each lookup fails when the id is missing or
 * the view has another type. A second unbind throws.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.month_card;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ChargeMonthCardActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ChargeMonthCardActivity target;

  @UiThread
  public ChargeMonthCardActivity_ViewBinding(ChargeMonthCardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.llMonthCards = Utils.findRequiredViewAsType(source, R.id.ll_month_cards, "field 'llMonthCards'", LinearLayout.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
  }

  @Override
  public void unbind() {
    ChargeMonthCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.llMonthCards = null;
    target.tvRenew = null;
    target.tvRefund = null;

    super.unbind();
  }
}
