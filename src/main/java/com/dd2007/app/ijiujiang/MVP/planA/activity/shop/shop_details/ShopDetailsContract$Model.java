/*
 * Declares the data calls the shop details presenter relies on: cart count, adding to cart, item
 * detail, item validation, receiving addresses, user relation, discounts and the vie buying
 * remind. Each method takes a MyStringCallBack from BasePresenter and delivers its result through
 * it instead of returning a value.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

public interface ShopDetailsContract$Model {
    void queryCartNum(BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);

    void addToCart(AddOrderItemsBean body, BasePresenter.MyStringCallBack callBack);

    void itemDetail(String userToken, String userId, String itemId, BasePresenter.MyStringCallBack callBack);

    /**
     * The two volidItems overloads differ in both count and order: this one starts with itemId and
     * adds skuCode, while the next one starts with modId.
     */
    void volidItems(String itemId,String modId,String skuId,String skuCode,BasePresenter.MyStringCallBack callBack);

    void volidItems(String modId,String itemId,String skuId,BasePresenter.MyStringCallBack callBack);

    void getReveivingAddress(BasePresenter.MyStringCallBack callBack);

    void queryUserRelation(String modId,BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);

    void getGetDiscount(String userToken,BasePresenter.MyStringCallBack callBack);

    void getSelectDiscount(String userToken,String item_id,BasePresenter.MyStringCallBack callBack);

    void getVieBuyingRemind(String userToken,String userId,BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);
}
