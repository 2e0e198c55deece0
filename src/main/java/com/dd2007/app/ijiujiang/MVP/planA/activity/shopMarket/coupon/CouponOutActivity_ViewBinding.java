/*
 * Connects CouponOutActivity to the shared coupon layout by copying the list view and the
 * tv_coupon_out view into the activity's fields. Unlike CouponActivity's binding it sets no click
 * listener, and unbind nulls both fields before the base binding's cleanup.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CouponOutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponOutActivity target;

  @UiThread
  public CouponOutActivity_ViewBinding(CouponOutActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_usable_coupon, "field 'rvUsableCoupon'", RecyclerView.class);
    // Looked up as a TextView, so this throws unless the layout's tv_coupon_out is a TextView.
    target.tvCouponOut = Utils.findRequiredViewAsType(source, R.id.tv_coupon_out, "field 'tvCouponOut'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponOutActivity target = this.target;
    // Rejects a second unbind after the first has nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsableCoupon = null;
    target.tvCouponOut = null;

    super.unbind();
  }
}
