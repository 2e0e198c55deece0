/*
 * Sends the coupon query as a POST request whose only added parameter is the state filter, and
 * hands the response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class CouponModel extends BaseModel implements CouponContract.Model {

    /**
     * The tag is passed to BaseModel unchanged.
     */
    public CouponModel(String tag) {
        super(tag);
    }

    @Override
    public void queryCoupon(String state, BasePresenter<CouponContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Market.haveReceivedCoupon)
                .addParams("state",state)
                .build()
                .execute(callBack);
    }
}
