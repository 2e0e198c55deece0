package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;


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
    /*
     * Declares the callbacks through which the shop details screen receives presenter results: cart
     * count, item detail, enabled state, an item-out notice, receiving addresses, IM account, coupon
     * and discount results, and the vie buying remind. Because it extends BaseView, implementers also
     * take on BaseView's methods.
     */
    interface View extends BaseView {
        /**
         * The cart count arrives as a raw string, not as a parsed number.
         */
        void setQueryCartNum(String results);

        void showItemDetail(ShopDetailsBean.DataBean bean);

        void setShopEnabled(BaseResult result);

        void showItemOut();

        void showReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

        void setImAccountResponse(ImAccountResponse imAccountResponse);

        void setGetDiscount(ReceiveCouponResponse response);

        void setSelectDiscount(DiscountBaen baen);

        void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean);

    }

    /*
     * Empty marker interface for the shop details presenter; it declares no methods.
     */
    interface Presenter {
    }

    /*
     * Declares the data calls the shop details presenter relies on: cart count, adding to cart, item
     * detail, item validation, receiving addresses, user relation, discounts and the vie buying
     * remind. Each method takes a MyStringCallBack from BasePresenter and delivers its result through
     * it instead of returning a value.
     */
    interface Model {
        void queryCartNum(BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);

        void addToCart(AddOrderItemsBean body, BasePresenter.MyStringCallBack callBack);

        void itemDetail(String userToken, String userId, String itemId, BasePresenter.MyStringCallBack callBack);

        /**
         * The two volidItems overloads differ in both count and order: this one starts with itemId and
         * adds skuCode, while the next one starts with modId.
         */
        void volidItems(String itemId,String modId,String skuId,String skuCode,BasePresenter.MyStringCallBack callBack);

        void volidItems(String modId,String itemId,String skuId,BasePresenter.MyStringCallBack callBack);

        void getReveivingAddress(BasePresenter.MyStringCallBack callBack);

        void queryUserRelation(String modId,BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);

        void getGetDiscount(String userToken,BasePresenter.MyStringCallBack callBack);

        void getSelectDiscount(String userToken,String item_id,BasePresenter.MyStringCallBack callBack);

        void getVieBuyingRemind(String userToken,String userId,BasePresenter<ShopDetailsContract.View>.MyStringCallBack callBack);
    }
}
