/*
 * Sends the coupon query to the server as a POST to UrlStore.Market.haveReceivedCoupon with a
 * single "state" parameter, and hands the response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class CouponModel extends BaseModel implements CouponContract.Model {

    public CouponModel(String tag) {
        super(tag);
    }

    @Override
    public void queryCoupon(String state, BasePresenter<CouponContract.View>.MyStringCallBack callBack) {
        // initBaseOkHttpCosPOST is inherited from BaseModel, and the result reaches the presenter
        // only through callBack.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.haveReceivedCoupon)
                .addParams("state",state)
                .build()
                .execute(callBack);
    }
}
