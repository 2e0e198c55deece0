/*
 * Declares the store discount tab's contract. The Model searches items by a parameter map, loads
 * one item's spec details, adds to cart, fetches the shop's preferential activities and claims a
 * coupon. Each answers through a callback from a presenter bound to this View. The View shows the
 * item list, one item's detail and the coupon list.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;


public interface StoreDiscountContract {
    interface View extends BaseView{

        //查询商品
        void showShopsItem(ShopsBean bean);

        //根据itemId获取商品详情
        void showItemDetail(ShopDetailsBean.DataBean bean);

        //店铺优惠活动
        void showCouponList(List<PreferentialListBean> data);


    }

    interface Presenter {

    }

    /**
     * No View method matches addToCart or userReceiveCoupon, so their results reach only the
     * presenter's callback.
     */
    interface Model {

        /**
         * The map holds the search parameters as string pairs; this contract does not fix its
         * keys.
         */
        void findItems(Map<String, String> params, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);
        //根据itemId获取商品详情
        void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);


        //添加购物车
        void addToCart(AddOrderItemsBean bean, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        //店铺优惠活动
        void queryPreferentialByShop(String shopId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

        //领取优惠券接口
        void userReceiveCoupon(String couponId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack);

    }
}
