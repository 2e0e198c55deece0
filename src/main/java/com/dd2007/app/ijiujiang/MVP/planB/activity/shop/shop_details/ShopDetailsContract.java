/*
 * Contract of the shop goods details screen. The View receives the item, coupons, reservation
 * reminder, addresses, IM account, cart count and open-shop result. The Presenter's calls take
 * plain strings or an AddOrderItemsBean, and the Model adds the callback the answer goes to. Each
 * Model method has a Presenter method of the same name, though with its own parameter names.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;


import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;


public interface ShopDetailsContract {
    interface View extends BaseView {
        //查询购物车成功
        void setQueryCartNum(String productQuantity);

        void setSelectDiscount(DiscountBaen baen);
        void setGetDiscount(ReceiveCouponResponse response);

        //组装商品详情
        void showItemDetail(ShopDetailsBean.DataBean dataBean);

        //查询是否开启预约抢购
        void setVieBuyingRemind(VieBuyingRemindBean bean);

        /**
         * Takes the whole address list, not a single chosen address.
         */
        void showReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

        //设置IM账号信息
        void setImAccountResponse(ImAccountResponse data);
        void showItemOut();

        /**
         * 获取是否开通店铺
         */
        void setShopEnabled(BaseResult response);
    }

    /**
     * Requests the shop details screen makes; each result comes back through the View.
     */
    interface Presenter {
        /**
         * The Model's itemDetail names its two flags buyType and underlineType; here they are type
         * and isServer.
         */
        void itemDetail(String itemId, String type, String isServer);

        void getReveivingAddress();

        void addToCart(AddOrderItemsBean bean);

        /**
         * The two overloads differ by arity. The Model's volidItems pair has matching counts, but
         * names its strings itemId, num, buyType and goodsId.
         */
        void volidItems(String address, String itemNums, String newPeople);

        void volidItems(String address, String itemNums, String newPeople, String detailAddress);

        void getSelectDiscount(String shopId, String spuId);

        void getGetDiscount(String couponId);

        /**
         * The Model's getVieBuyingRemind names its two strings buyType and storeId.
         */
        void getVieBuyingRemind(String spuId, String isRemind);

        void queryUserRelation(String shopId);

        void queryCartNum();
    }

    /**
     * A raw BasePresenter.MyStringCallBack accepts a callback from any presenter.
     * BasePresenter<ShopDetailsContract.View>.MyStringCallBack accepts only a callback from a
     * presenter typed on this View.
     */
    interface Model {
        //添加到购物车
        void addToCart(AddOrderItemsBean bean, BasePresenter.MyStringCallBack callBack);

        //查询收货地址
        void getReveivingAddress(BasePresenter.MyStringCallBack callBack);

        //查询商品详情
        void itemDetail(String itemId, String buyType, String underlineType, BasePresenter.MyStringCallBack callBack);

        //查询优惠券
        void getSelectDiscount(String store_id, String goodsId, BasePresenter.MyStringCallBack callBack);
        //领取优惠券
        void getGetDiscount(String itemId, BasePresenter.MyStringCallBack callBack);

        //商品校验
        void volidItems(String itemId, String num, String buyType, BasePresenter.MyStringCallBack callBack);
        //商品校验
        void volidItems(String itemId, String num, String buyType, String goodsId, BasePresenter.MyStringCallBack callBack);

        //查询中我的关系
        void queryUserRelation(String store_id, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);

        //查询购物车数量
        void queryCartNum(BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);

        //查询抢购提醒
        void getVieBuyingRemind(String buyType, String storeId, BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);
    }
}
