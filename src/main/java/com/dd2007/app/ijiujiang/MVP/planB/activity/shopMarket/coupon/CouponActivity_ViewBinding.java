/*
 * Connects CouponActivity's list field and click handler to the views of its layout, and
 * disconnects them again in unbind. The constructor looks up both views, which must exist. Clicks
 * on tv_coupon_out pass through a debouncing listener to onViewClicked.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CouponActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvCouponOutView;

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvUsableCoupon = Utils.findRequiredViewAsType(source, R.id.rv_usable_coupon, "field 'rvUsableCoupon'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_coupon_out, "method 'onViewClicked'");
    tvCouponOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second call to unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsableCoupon = null;

    tvCouponOutView.setOnClickListener(null);
    tvCouponOutView = null;

    super.unbind();
  }
}
