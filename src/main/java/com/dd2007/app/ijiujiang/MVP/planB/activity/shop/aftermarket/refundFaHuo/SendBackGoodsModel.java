/*
 * Sends the send-back screen's two requests as POSTs built by the base model's
 * initBaseOkHttpCosPOST, and hands each reply to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundFaHuo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class SendBackGoodsModel extends BaseModel implements SendBackGoodsContract.Model {

    public SendBackGoodsModel(String className) {
        super(className);
    }

    @Override
    public void queryAllDelivery(BasePresenter<SendBackGoodsContract.View>.MyStringCallBack callBack) {
        // Adds no parameters beyond whatever the base builder puts in.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryAllDelivery)
                .build()
                .execute(callBack);
    }

    @Override
    public void sendBackGoods(String refundId, String deliveryTypeId, String deliveryTypeName, String expressNo,
                              BasePresenter<SendBackGoodsContract.View>.MyStringCallBack callBack) {
        // Each argument goes out as a form parameter under its own name, and a null argument is
        // passed to addParams as is.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.fahuo)
                .addParams("refundId", refundId)
                .addParams("deliveryTypeId", deliveryTypeId)
                .addParams("deliveryTypeName", deliveryTypeName)
                .addParams("expressNo", expressNo)
                .build()
                .execute(callBack);
    }
}
