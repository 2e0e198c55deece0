/*
 * Model for the IoT message detail screen. It passes the tag to BaseModel and implements the
 * contract's request method, which takes an id, a consumption source and a presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;

public class IotMessageInfoModel extends BaseModel implements IotMessageInfoContract.Model{
    public IotMessageInfoModel(String tag) {
        super(tag);
    }

    @Override
    public void addPalyAndConsumptionByApp(String id, String consumptionSource, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack) {
    }
}
