package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface CouponContract$Model {

    /**
     * state goes to the server unchanged; callBack gets the raw response.
     */
    void queryCoupon(String state, BasePresenter<CouponContract$View>.MyStringCallBack callBack);
}
