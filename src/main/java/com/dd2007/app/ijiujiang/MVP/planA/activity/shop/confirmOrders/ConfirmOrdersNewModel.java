package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * 描述：确认订单Model层。The screen passes its arguments in the order the presenter names them:
 * for an order the items JSON, the buyer messages JSON, the platform discount JSON and the address
 * id; each goes out under the presenter's parameter name.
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
    public void countOrderAmount(String goodsId, String count, String userAddressId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.countOrderAmount)
                .addParams("goodsId", goodsId)
                .addParams("count", count)
                .addParams("userAddressId", userAddressId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 购物车订单预提交
     */
    @Override
    public void cartSubmitOrder(String issupplement, String listJson, String speeclist, String dscid, String addressId, String freightPrice, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cartSubmitOrder)
                .addParams("issupplement", issupplement)
                .addParams("listJson", listJson)
                .addParams("speeclist", speeclist)
                .addParams("dscid", dscid)
                .addParams("addressId", addressId)
                .addParams("freightPrice", freightPrice)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 普通订单预提交
     */
    @Override
    public void addOrder(String issupplement, String goodsId, String goodsNum, String scaleId, String addressId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addOrder)
                .addParams("issupplement", issupplement)
                .addParams("goodsId", goodsId)
                .addParams("goodsNum", goodsNum)
                .addParams("scaleId", scaleId)
                .addParams("addressId", addressId)
                .build()
                .execute(myStringCallBack);
    }
}
