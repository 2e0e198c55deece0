/*
 * Binds the four views of the payment result layout into the activity's fields and clears them on
 * unbind. The base views are bound and released by BaseActivity_ViewBinding, which is called first
 * on bind and last on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.paysuccess;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class PayMoneySuccessActivity_ViewBinding extends BaseActivity_ViewBinding {

  private PayMoneySuccessActivity target;

  @UiThread
  public PayMoneySuccessActivity_ViewBinding(PayMoneySuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or has another view type,
    // so the layout and these field types must stay in step.
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'llPayInfo'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMoneySuccessActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayResult = null;
    target.tvPayMoney = null;
    target.llPayInfo = null;
    target.tvFinish = null;

    super.unbind();
  }
}
