package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the IoT message detail screen; each call reports back only through the
 * presenter's callback.
 */
interface IotMessageInfoContract$Model {
    void queryAppOpenRecord(String deviceId, BasePresenter<IotMessageInfoContract$View>.MyStringCallBack myStringCallBack);

    /**
     * Takes a record id and a device id; the callback gets the raw response string.
     */
    void addPalyAndConsumptionByApp(String id, String deviceId, BasePresenter<IotMessageInfoContract$View>.MyStringCallBack myStringCallBack);
}
