/*
 * Turns the two model requests into view updates. Each reply is parsed into a response object. A
 * null result ends the handling with no message, a true state passes the data or a success text to
 * the view, and a false state shows the server's message. After a failed save the list is queried
 * again, so rows that were edited in place go back to the stored values.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.PropertyMsgResponse;

/**
 * Loads the property list and saves the password and mobile an owner edited in a row.
 */
public class KeyPasswordSetPresenter extends BasePresenter<KeyPasswordSetContract.View> implements KeyPasswordSetContract.Presenter {
    private KeyPasswordSetContract.Model mModel;

    public KeyPasswordSetPresenter(String className) {
        // Each presenter owns its own model, created with the screen's class name.
        mModel = new KeyPasswordSetModel(className);
    }

    @Override
    public void queryPropertyMsg() {
        mModel.queryPropertyMsg(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so the progress bar goes away even when the reply yields
                // no result.
                getView().hideProgressBar();
                PropertyMsgResponse res = BaseEntity.parseToT(response, PropertyMsgResponse.class);
                if (res == null) {
                    return;
                }
                if (res.isState()) {
                    getView().setPropertyMsg(res.getData());
                } else {
                    getView().showMsg(res.getMsg());
                }
            }
        });
    }

    /**
     * The row already shows the new values; the reply only reports the outcome.
     */
    @Override
    public void updateOpenPasswordAndMobile(PropertyMsgResponse.DataBean item) {
        mModel.updateOpenPasswordAndMobile(item, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                // Only the state and message are needed, so the generic BaseResult is used instead
                // of a typed response.
                BaseResult res = BaseEntity.parseToT(response, BaseResult.class);
                if (res == null) {
                    return;
                }
                if (res.isState()) {
                    getView().showMsg("保存成功");
                } else {
                    getView().showMsg(res.getMsg());
                    // Reloads the list so the rows stop showing values the server refused.
                    queryPropertyMsg();
                }
            }
        });
    }
}
