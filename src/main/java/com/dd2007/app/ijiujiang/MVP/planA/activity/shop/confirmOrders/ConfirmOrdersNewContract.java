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

        void countOrderAmount(String goodsId, String count, String userAddressId);

        void cartSubmitOrder(String issupplement, String listJson, String speeclist, String dscid, String addressId, String freightPrice);

        void addOrder(String issupplement, String goodsId, String goodsNum, String scaleId, String addressId);
    }

    interface Model {
        void getUserAddress(BasePresenter<View>.MyStringCallBack myStringCallBack);

        void countOrderAmount(String goodsId, String count, String userAddressId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void cartSubmitOrder(String issupplement, String listJson, String speeclist, String dscid, String addressId, String freightPrice, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void addOrder(String issupplement, String goodsId, String goodsNum, String scaleId, String addressId, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
