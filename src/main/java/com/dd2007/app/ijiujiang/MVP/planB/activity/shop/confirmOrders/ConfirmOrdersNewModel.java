package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * 确认订单Model层。Each value goes out under the name the presenter gives it.
 */
public class ConfirmOrdersNewModel extends BaseModel implements ConfirmOrdersNewContract.Model {

    public ConfirmOrdersNewModel(String tag) {
        super(tag);
    }

    /**
     * 获取收货地址
     */
    @Override
    public void getUserAddress(BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 计算订单金额
     */
    @Override
    public void countOrderAmount(String addressId, String specsId, String couponId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.countOrderAmount)
                .addParams("addressId", addressId)
                .addParams("specsId", specsId)
                .addParams("couponId", couponId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 购物车订单提交
     */
    @Override
    public void cartSubmitOrder(String cartId, String addressId, String carts, String liuyan, String orderType, String couponId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cartSubmitOrder)
                .addParams("cartId", cartId)
                .addParams("addressId", addressId)
                .addParams("carts", carts)
                .addParams("liuyan", liuyan)
                .addParams("orderType", orderType)
                .addParams("couponId", couponId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 普通订单提交
     */
    @Override
    public void addOrder(String specsId, String addressId, String couponId, String liuyan, String orderType, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addOrder)
                .addParams("specsId", specsId)
                .addParams("addressId", addressId)
                .addParams("couponId", couponId)
                .addParams("liuyan", liuyan)
                .addParams("orderType", orderType)
                .build()
                .execute(myStringCallBack);
    }
}
