package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * Adds nothing to BaseView; the screen works only on the data it was passed.
 */
public interface PackCarCouponListContract$View extends BaseView {
}
