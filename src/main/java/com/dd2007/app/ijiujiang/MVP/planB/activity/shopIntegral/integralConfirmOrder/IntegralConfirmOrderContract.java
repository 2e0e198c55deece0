package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderInfoResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

/**
 * Confirm order of integral goods: the default address, the server count of the order for that
 * address, and the order creation (answered with the amount to pay and the main order ids).
 */
public interface IntegralConfirmOrderContract {

    interface View extends BaseView {
        void addOrderId(String totalPrice, String mainIds);

        void setUserAddress(UserAddressResponse.DataBean userAddress);

        void setOrderAmount(CosOrderInfoResponse response);

        /**
         * Rebuilds the items from the list and asks for a new count, e.g. after the delivery way
         * of a shop changed.
         */
        void countOrderAmount();
    }

    interface Presenter {
        void getUserAddress();

        void countOrderAmount(String items, String addressId);

        void addOrder(String items, String addressId);
    }

    interface Model {
        void getUserAddress(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void countOrderAmount(String items, String addressId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addOrder(String items, String addressId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
