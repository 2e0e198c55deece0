/*
 * Sends the logistics query for one order: a POST on the COS builder to queryOrderLogisticsInfo,
 * with orderNo as its only form parameter. The raw reply goes to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class LogisticsInfoNewModel extends BaseModel implements LogisticsInfoNewContract.Model {

    public LogisticsInfoNewModel(String className) {
        super(className);
    }

    @Override
    public void queryOrderLogisticsInfo(String orderNo, BasePresenter<LogisticsInfoNewContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryOrderLogisticsInfo)
                .addParams("orderNo", orderNo)
                .build()
                .execute(callBack);
    }
}
