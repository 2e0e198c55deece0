/*
 * Contract for a device's open-record screen: the model sends requests keyed by device id and
 * passes each reply to a string callback bound to a presenter of this view, and the view shows a
 * parsed SuperOpenRecordInfoResponse.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface IotMessageInfoContract {
    interface View extends BaseView {

        void showIotMessageInfoResponse(SuperOpenRecordInfoResponse iotMessageInfoResponse);
    }

    interface Presenter {
    }

    interface Model {
        void queryAppOpenRecord(String deviceId, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack);

        /**
         * Takes an id as well as the device id, and its reply goes to the given callback.
         */
        void addPalyAndConsumptionByApp(String id, String deviceId, BasePresenter<IotMessageInfoContract.View>.MyStringCallBack myStringCallBack);
    }
}
