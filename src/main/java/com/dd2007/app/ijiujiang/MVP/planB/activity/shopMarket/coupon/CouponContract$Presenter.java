/*
 * Empty marker for the presenter side of the coupon contract.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

public interface CouponContract$Presenter {
}
