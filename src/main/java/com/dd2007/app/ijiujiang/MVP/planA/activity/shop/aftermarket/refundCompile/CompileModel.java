/*
 * Sends the request for an order's refundable goods, posting the order number and item ids to the
 * server and passing the response to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class CompileModel extends BaseModel implements CompileContract.Model {


    public CompileModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getQueryRefundGoods(String orderNo, String itemIds, BasePresenter<CompileContract.View>.MyStringCallBack callBack) {
        // Both values go as form parameters; the callback runs when the response or error arrives.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryRefundGoodsByOrderNo)
                .addParams("orderNo",orderNo)
                .addParams("itemIds",itemIds)
                .build()
                .execute(callBack);
    }
}
