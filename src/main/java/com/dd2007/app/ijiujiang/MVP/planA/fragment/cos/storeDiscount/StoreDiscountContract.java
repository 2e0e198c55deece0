/*
 * Declares the view and model roles for a store's discount screen: item lists, item specs, adding
 * to the cart and shop coupons. Model calls answer through MyStringCallBack objects typed on this
 * View. The View receives the parsed shops, item detail or coupon list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;


public interface StoreDiscountContract {
    interface View extends BaseView {
        void showShopsItem(ShopsBean bean);

        void showItemDetail(ShopDetailsBean.DataBean bean);

        // 店铺优惠券列表
        void showCouponList(List<PreferentialListBean> data);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * The map is the set of query parameters for the item search.
         */
        void findItems(Map<String, String> hashMap, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        /**
         * No View method matches addToCart, so its result reaches the user only through methods
         * inherited from BaseView.
         */
        void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        void queryPreferentialByShop(String shopId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        void userReceiveCoupon(String couponId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);
    }
}
