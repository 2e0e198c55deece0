/*
 * Presenter for the IoT message detail screen. It builds its own model from the tag and forwards
 * play-and-consumption requests to it. Whether the call succeeds or fails, the view's progress bar
 * is hidden.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import okhttp3.Call;

public class IotMessageInfoPresenter extends BasePresenter<IotMessageInfoContract.View> implements IotMessageInfoContract.Presenter{

    private IotMessageInfoContract.Model mModel;
    public IotMessageInfoPresenter(String tag) {
        mModel = new IotMessageInfoModel(tag);
    }

    public void addPalyAndConsumptionByApp(String id, String consumptionSource) {
        mModel.addPalyAndConsumptionByApp(id, consumptionSource, new MyStringCallBack(){
            // Inside this callback, the int id is the request id passed by the callback, and it
            // shadows the message id parameter.
            @Override
            public void onResponse(String response, int id) {
                // The superclass handling runs first, then the progress bar is hidden; onError
                // repeats this pair so that a failed call also clears the bar.
                super.onResponse(response, id);
                getView().hideProgressBar();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }
}
