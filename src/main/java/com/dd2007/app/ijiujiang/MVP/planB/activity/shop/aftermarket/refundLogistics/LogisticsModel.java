/*
 * Posts the refund id to the logistics endpoint with the base model's POST builder and leaves the
 * reply to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class LogisticsModel extends BaseModel implements LogisticsContract.Model {

    public LogisticsModel(String className) {
        super(className);
    }

    @Override
    public void queryLogisticsInfo(String refundId, BasePresenter<LogisticsContract.View>.MyStringCallBack callBack) {
        // The id goes out under the key refundId.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryLogisticsInfo)
                .addParams("refundId", refundId)
                .build()
                .execute(callBack);
    }
}
