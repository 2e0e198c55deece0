/*
 * Binds the four views of the logistics screen into RefundLogisticsActivity's package-visible
 * fields, and throws during construction if any id is missing or has another widget type. No click
 * listeners are attached here, because the activity sets the copy icon's handler itself, so unbind
 * only has to null the fields.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class RefundLogisticsActivity_ViewBinding implements Unbinder {
  private RefundLogisticsActivity target;

  @UiThread
  public RefundLogisticsActivity_ViewBinding(RefundLogisticsActivity target, View source) {
    this.target = target;

    target.rvMessageRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_message_recyclerview, "field 'rvMessageRecyclerview'", RecyclerView.class);
    target.img_copy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'img_copy'", ImageView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.rvPlanRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_plan_recyclerview, "field 'rvPlanRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundLogisticsActivity target = this.target;
    // After the first unbind this.target is null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMessageRecyclerview = null;
    target.img_copy = null;
    target.tvLogistics = null;
    target.rvPlanRecyclerview = null;
  }
}
