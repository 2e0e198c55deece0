/*
 * Connects the account screen's four text fields and the card pager to the layout views by id, and
 * sets them back to null on unbind. The base binding runs first when binding and last when
 * unbinding. Each lookup fails if the id is missing or the view has another type.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ChargeAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

  private ChargeAccountActivity target;

  @UiThread
  public ChargeAccountActivity_ViewBinding(ChargeAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvGiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_give_money, "field 'tvGiveMoney'", TextView.class);
    target.vpCards = Utils.findRequiredViewAsType(source, R.id.vp_cards, "field 'vpCards'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChargeAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind finds null at the check above and throws
    // instead of running twice.
    this.target = null;

    target.tvUserAccount = null;
    target.tvBalanceMoney = null;
    target.tvTotalMoney = null;
    target.tvGiveMoney = null;
    target.vpCards = null;

    super.unbind();
  }
}
