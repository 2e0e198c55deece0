/*
 * Sends the intercom call's two requests as form POSTs from initBaseOkHttpPOST, not the Cos
 * builder the super screen model uses. connect reports the answered call by serial number, and
 * openDoor sends both the intercom id and the serial number; each hands the raw answer to the
 * caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the intercom video call to the talkback service.
 */
public class CallZZWModel extends BaseModel implements CallZZWContract.Model {

    public CallZZWModel(String className) {
        super(className);
    }

    @Override
    public void connect(String serialNumber, BasePresenter<CallZZWContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.connect)
                .addParams("serialNumber", serialNumber)
                .build()
                .execute(callBack);
    }

    @Override
    public void openDoor(String intercomId, String serialNumber, BasePresenter<CallZZWContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.TalkBack.open)
                .addParams("intercomId", intercomId)
                .addParams("serialNumber", serialNumber)
                .build()
                .execute(callBack);
    }
}
