package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

/**
 * Empty: the coupon screen has no presenter actions.
 */
public interface PackCarCouponListContract$Presenter {
}
