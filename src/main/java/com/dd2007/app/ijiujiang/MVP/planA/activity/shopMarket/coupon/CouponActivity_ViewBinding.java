/*
 * Connects CouponActivity to its inflated layout. The constructor looks up the list view and the
 * tv_coupon_out view by id, stores the list in the activity's field and routes clicks on the other
 * view to onViewClicked. unbind undoes each step and then defers to the base binding.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  private View tvCouponOutView;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so a
    // mismatched layout fails here at bind time.
    target.rvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_usable_coupon, "field 'rvUsableCoupon'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_coupon_out, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    tvCouponOutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsableCoupon = null;

    tvCouponOutView.setOnClickListener(null);
    tvCouponOutView = null;

    super.unbind();
  }
}
