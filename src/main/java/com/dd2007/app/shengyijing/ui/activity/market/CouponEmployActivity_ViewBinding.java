/*
 * Fills the three view fields of a CouponEmployActivity from a source view and clears them in
 * unbind; it sets up no click handling.
 */
package com.dd2007.app.shengyijing.ui.activity.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CouponEmployActivity_ViewBinding implements Unbinder {
  private CouponEmployActivity target;

  /**
   * Throws IllegalStateException if any of the three ids is missing from source or belongs to a
   * view of the wrong class.
   */
  @UiThread
  public CouponEmployActivity_ViewBinding(CouponEmployActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSfMoney = Utils.findRequiredViewAsType(source, R.id.tv_sfMoney, "field 'tvSfMoney'", TextView.class);
    target.tvItemDiscount = Utils.findRequiredViewAsType(source, R.id.tv_itemDiscount, "field 'tvItemDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponEmployActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSfMoney = null;
    target.tvItemDiscount = null;
  }
}
