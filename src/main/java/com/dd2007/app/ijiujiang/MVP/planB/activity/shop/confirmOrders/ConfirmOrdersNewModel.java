/*
 * Builds and sends the four requests of the order confirmation screen, each answered through the
 * presenter's callback rather than a return value. The address lookup is a GET with no parameters.
 * The amount calculation and both submissions are POSTs whose arguments become form parameters
 * named after them. The cart submission sends the same fields as the plain submission plus
 * freightPrice. The class implements the planA contract, so its method signatures follow that
 * interface.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.confirmOrders;

import com.dd2007.app.ijiujiang.MVP.planA.activity.shop.confirmOrders.ConfirmOrdersNewContract;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * 确认订单Model层。Arguments come in the order the screen passes them; same fields as planA's model.
 */
public class ConfirmOrdersNewModel extends BaseModel implements ConfirmOrdersNewContract.Model {

    /**
     * The tag goes to BaseModel unchanged.
     */
    public ConfirmOrdersNewModel(String tag) {
        super(tag);
    }

    /**
     * 获取收货地址
     */
    @Override
    public void getUserAddress(BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        // A GET with nothing added, unlike the other three methods.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 计算订单金额
     */
    @Override
    public void countOrderAmount(String items, String ptDiscount, String addressId, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        // items, ptDiscount and addressId go out as given; nothing is checked here, so empty or
        // null values reach the request builder.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.countOrderAmount)
                .addParams("items", items)
                .addParams("ptDiscount", ptDiscount)
                .addParams("addressId", addressId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 购物车订单提交
     */
    @Override
    public void cartSubmitOrder(String issupplement, String leaveMessage, String ptDiscount, String addressId, String items, String freightPrice, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        // Parameters are sent by name, so their order here, which differs from addOrder's, does
        // not change what the server receives.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.cartSubmitOrder)
                .addParams("issupplement", issupplement)
                .addParams("leaveMessage", leaveMessage)
                .addParams("ptDiscount", ptDiscount)
                .addParams("addressId", addressId)
                .addParams("items", items)
                .addParams("freightPrice", freightPrice)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 普通订单提交
     */
    @Override
    public void addOrder(String items, String leaveMessage, String ptDiscount, String addressId, String issupplement, BasePresenter<ConfirmOrdersNewContract.View>.MyStringCallBack myStringCallBack) {
        // Same fields as cartSubmitOrder except freightPrice, which this request leaves out.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addOrder)
                .addParams("items", items)
                .addParams("leaveMessage", leaveMessage)
                .addParams("ptDiscount", ptDiscount)
                .addParams("addressId", addressId)
                .addParams("issupplement", issupplement)
                .build()
                .execute(myStringCallBack);
    }
}
