/*
 * Sends the network request for the IoT message detail screen: queryAppOpenRecord posts the record
 * id to the app open-record endpoint, and the presenter's callback gets the raw response.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class IotMessageInfoModel extends BaseModel implements IotMessageInfoContract.Model {

    public IotMessageInfoModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void queryAppOpenRecord(String id, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack) {
        // The result reaches the caller only through myStringCallBack, which handles both the
        // response and any error.
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.DoorNew2.queryAppOpenRecord)
                .addParams("id", id)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String id, String deviceId, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack) {

    }
}
