package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;

/**
 * Network calls for the store discount screen; each sends one request and reports the response
 * through the given presenter callback.
 */
public interface StoreDiscountContract$Model {
    void findItems(Map<String, String> hashMap, BasePresenter<StoreDiscountContract$View>.MyStringCallBack callBack);

    /**
     * The item id is appended directly to the endpoint path rather than sent as a parameter.
     */
    void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract$View>.MyStringCallBack callBack);

    void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter<StoreDiscountContract$View>.MyStringCallBack callBack);

    void queryPreferentialByShop(String shopId, BasePresenter<StoreDiscountContract$View>.MyStringCallBack callBack);

    void userReceiveCoupon(String couponId, BasePresenter<StoreDiscountContract$View>.MyStringCallBack callBack);
}
