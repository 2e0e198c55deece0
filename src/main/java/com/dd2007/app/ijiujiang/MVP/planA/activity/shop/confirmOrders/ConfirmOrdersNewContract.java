/*
 * Declares the three roles of the confirm-order screen: the Presenter takes the screen's requests,
 * the Model sends each one as a network call and reports back through a MyStringCallBack of a
 * BasePresenter typed on this View, and the View receives the results.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CountOrderAmountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

/**
 * Confirm order: default address, order amount, and the pre-submit of a direct purchase or of cart
 * items (answered with the amount to pay and the order's main id).
 */
public interface ConfirmOrdersNewContract {

    interface View extends BaseView {
        void setOrderId(String money, String recordId);

        void setUserAddress(UserAddressResponse.DataBean dataBean);

        void setOrderAmount(CountOrderAmountResponse response);
    }

    interface Presenter {
        void getUserAddress();

        void countOrderAmount(String items, String ptDiscount, String addressId);

        /**
         * Parameter order differs from addOrder: issupplement comes first and items fifth, and
         * freightPrice is added. Arguments are matched by position only.
         */
        void cartSubmitOrder(String issupplement, String leaveMessage, String ptDiscount, String addressId, String items, String freightPrice);

        void addOrder(String items, String leaveMessage, String ptDiscount, String addressId, String issupplement);
    }

    interface Model {
        /**
         * Each Model method takes the Presenter method's arguments in the same order, with the
         * callback last.
         */
        void getUserAddress(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void countOrderAmount(String items, String ptDiscount, String addressId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void cartSubmitOrder(String issupplement, String leaveMessage, String ptDiscount, String addressId, String items, String freightPrice, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addOrder(String items, String leaveMessage, String ptDiscount, String addressId, String issupplement, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
