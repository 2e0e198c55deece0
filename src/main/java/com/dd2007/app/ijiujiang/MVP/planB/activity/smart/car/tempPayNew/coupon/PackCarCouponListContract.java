/*
 * Declares the parking coupon list's View, Presenter and Model, none of which declares a method.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew.coupon;


import com.dd2007.app.ijiujiang.base.BaseView;


public interface PackCarCouponListContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
    }
}
