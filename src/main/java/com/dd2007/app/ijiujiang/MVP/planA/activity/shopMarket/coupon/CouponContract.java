/*
 * Declares the coupon list contract: the model queries coupons by a state string and answers a
 * presenter callback, and the view receives the resulting list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CouponContract {
    interface View extends BaseView {

        void setCouponList(List<PreferentialListBean> entityList);
    }

    interface Presenter {
    }

    interface Model {

        /**
         * The callback is typed to this contract's View.
         */
        void queryCoupon(String state, BasePresenter<CouponContract.View>.MyStringCallBack callBack);
    }
}
