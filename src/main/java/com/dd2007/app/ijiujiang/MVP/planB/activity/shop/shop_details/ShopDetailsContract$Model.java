package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

/**
 * Network operations for the shop details screen. Every result comes back through a string
 * callback, not as a return value.
 */
public interface ShopDetailsContract$Model {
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
    void queryUserRelation(String store_id, BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);

    //查询购物车数量
    void queryCartNum(BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);

    //查询抢购提醒
    void getVieBuyingRemind(String buyType, String storeId, BasePresenter<ShopDetailsContract$View>.MyStringCallBack callBack);
}
