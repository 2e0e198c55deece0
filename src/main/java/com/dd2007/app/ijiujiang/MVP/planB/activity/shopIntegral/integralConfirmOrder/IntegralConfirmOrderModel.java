/*
 * Sends the three requests of the integral confirm-order screen through the base OkHttp builders.
 * One GET fetches the user's addresses, and two POSTs send the same items and addressId form
 * fields: one counts the order amount and one adds the order. Each reply goes unparsed to the
 * presenter's string callback, which does all parsing and view updates.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralConfirmOrder;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the integral confirm-order screen. items is the JSON list of AddOrderItemsBean the
 * screen builds from its shops.
 */
public class IntegralConfirmOrderModel extends BaseModel implements IntegralConfirmOrderContract.Model {
    public IntegralConfirmOrderModel(String className) {
        super(className);
    }

    /**
     * 地址列表
     */
    @Override
    public void getUserAddress(BasePresenter<IntegralConfirmOrderContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 计算订单金额
     */
    @Override
    public void countOrderAmount(String items, String addressId, BasePresenter<IntegralConfirmOrderContract.View>.MyStringCallBack myStringCallBack) {
        // Carries the same two form fields as addOrder below; only the URL differs, so a change to
        // the fields of one usually has to be made in both.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.countOrderAmount)
                .addParams("items", items)
                .addParams("addressId", addressId)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * 提交订单
     */
    @Override
    public void addOrder(String items, String addressId, BasePresenter<IntegralConfirmOrderContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addOrder)
                .addParams("items", items)
                .addParams("addressId", addressId)
                .build()
                .execute(myStringCallBack);
    }
}
