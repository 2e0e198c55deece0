/*
 * Drives the IoT message detail screen: each public method asks the model to send a request, and
 * its callback hides the view's progress bar and turns the reply into a view call.
 * queryAppOpenRecord parses the reply into SuperOpenRecordInfoResponse. On failure it shows the
 * reply's message; on success it passes the whole object to showIotMessageInfoResponse.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;

import okhttp3.Call;

public class IotMessageInfoPresenter extends BasePresenter<IotMessageInfoContract.View> implements IotMessageInfoContract.Presenter {
    /**
     * Created once in the constructor; both request methods go through it.
     */
    private IotMessageInfoContract.Model mModel;

    public IotMessageInfoPresenter(String ClassName) {
        mModel = new IotMessageInfoModel(ClassName);
    }

    public void queryAppOpenRecord(String id) {
        mModel.queryAppOpenRecord(id, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                //返回数据检查
                SuperOpenRecordInfoResponse iotMessageInfoResponse = BaseEntity.parseToT(response, SuperOpenRecordInfoResponse.class);
                // An unparsable body ends the callback silently, with the progress bar already
                // hidden.
                if (iotMessageInfoResponse == null) {
                    return;
                }
                if (!iotMessageInfoResponse.isState()) {
                    // Appending "" turns a null message into the text "null" instead of passing
                    // null to the view.
                    getView().showErrorMsg(iotMessageInfoResponse.getMsg() + "");
                    return;
                }

                //成功后返回数据
                getView().showIotMessageInfoResponse(iotMessageInfoResponse);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void addPalyAndConsumptionByApp(String id, String deviceId) {
        mModel.addPalyAndConsumptionByApp(id, deviceId, new MyStringCallBack() {

            @Override
            public void onResponse(String response, int id) {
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
