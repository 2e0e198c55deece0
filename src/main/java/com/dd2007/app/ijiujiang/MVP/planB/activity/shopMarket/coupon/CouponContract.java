package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CouponContract {
    /*
     * Declares the one callback the coupon screens receive from the presenter: a new coupon list to
     * display.
     */
    interface View extends BaseView {
        void setCouponList(List<PreferentialListBean> list);
    }

    /*
     * Empty marker for the presenter side of the coupon contract.
     */
    interface Presenter {
    }

    /*
     * Declares the coupon fetch: a state filter goes in, and the raw response comes back through the
     * callback.
     */
    interface Model {

        void queryCoupon(String state,BasePresenter<CouponContract.View>.MyStringCallBack callBack);
    }
}
