/*
 * Binds the device number input and the confirm label of RechargeDeviceActivity, and nulls both on
 * unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class RechargeDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {

  private RechargeDeviceActivity target;

  @UiThread
  public RechargeDeviceActivity_ViewBinding(RechargeDeviceActivity target, View source) {
    // The base binding binds its views first. The two lookups below throw on a missing id or a
    // wrong view class.
    super(target, source);

    this.target = target;

    target.edtDeviceNum = Utils.findRequiredViewAsType(source, R.id.edt_device_num, "field 'edtDeviceNum'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeDeviceActivity target = this.target;
    // target is nulled before the fields, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDeviceNum = null;
    target.tvConfirm = null;

    super.unbind();
  }
}
