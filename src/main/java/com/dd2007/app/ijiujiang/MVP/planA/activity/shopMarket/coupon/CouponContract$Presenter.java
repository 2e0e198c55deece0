package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

/**
 * Empty; CouponPresenter exposes queryCoupon directly rather than through this.
 */
public interface CouponContract$Presenter {
}
