/*
 * Contract of the message detail screen; only the model declares a call, a request taking an id, a
 * consumption source and a string callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.iotMessageInfo;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;


public interface IotMessageInfoContract {
    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {
        void addPalyAndConsumptionByApp(String id, String consumptionSource, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack);
    }
}
