/*
 * Forwards the screen's connect and openDoor calls to CallZZWModel and reacts to the answers.
 * Neither method shows a progress bar, though both hide one when a response arrives, and only
 * openDoor reads the result.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callZZW;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

/**
 * Reports the answered call and opens the intercom's door.
 */
public class CallZZWPresenter extends BasePresenter<CallZZWContract.View> implements CallZZWContract.Presenter {

    private CallZZWContract.Model mModel;

    public CallZZWPresenter(String className) {
        mModel = new CallZZWModel(className);
    }

    /**
     * Fire and forget: the call goes on whatever the server answers.
     */
    @Override
    public void connect(String serialNumber) {
        mModel.connect(serialNumber, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void openDoor(String intercomId, String serialNumber) {
        // openDoor does not override onError, so a failed request runs only the base callback and
        // shows no message here.
        mModel.openDoor(intercomId, serialNumber, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unparsable answer returns silently; otherwise a true state shows the fixed
                // success text and a false state shows the server's message.
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    getView().showMsg("开门成功");
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
