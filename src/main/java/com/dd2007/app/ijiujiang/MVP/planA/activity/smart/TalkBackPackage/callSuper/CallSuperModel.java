/*
 * Each method builds one form POST through initBaseOkHttpCosPOST, adds its id parameters and hands
 * the presenter's MyStringCallBack to execute. The answer reaches the caller only through that
 * callback; nothing is parsed or kept here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the super screen call: the call state reports go to the super screen service, the
 * door open to the guard open request.
 */
public class CallSuperModel extends BaseModel implements CallSuperContract.Model {

    public CallSuperModel(String className) {
        super(className);
    }

    /**
     * The screen passes (device id, call record id, house id).
     */
    @Override
    public void openSuperGuard(String serialNumber, String openType, String operationCode, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        // Keys differ from the parameter names: serialNumber goes out as deviceId, openType as
        // recordId and operationCode as houseId, so callers must pass the values in that order.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard)
                .addParams("deviceId", serialNumber)
                .addParams("recordId", openType)
                .addParams("houseId", operationCode)
                .build()
                .execute(callBack);
    }

    @Override
    public void callAnswer(String serialNumber, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        // callAnswer, callHangUp and callFeedBack all send their single argument as recordId, so
        // callers pass the call record id.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.callAnswer)
                .addParams("recordId", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void callHangUp(String serialNumber, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.callHangUp)
                .addParams("recordId", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void clearTask(String serialNumber, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        // clearTask alone sends its argument as taskId, the id of the pushed task.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.clearTask)
                .addParams("taskId", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void callFeedBack(String intercomId, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.callFeedBack)
                .addParams("recordId", intercomId)
                .build()
                .execute(callBack);
    }
}
