package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

/**
 * Empty: the coupon screen makes no requests of its own.
 */
public interface PackCarCouponListContract$Model {
}
