/*
 * Declares the coupon fetch: a state filter goes in, and the raw response comes back through the
 * callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface CouponContract$Model {

    void queryCoupon(String state,BasePresenter<CouponContract$View>.MyStringCallBack callBack);
}
