/*
 * Turns the call screen's three actions into model requests and answers each with an anonymous
 * MyStringCallBack. That callback first runs the base handling, then hides the progress bar and
 * updates the view. The ladder and door callbacks parse the body as BaseResult: a null parse ends
 * silently, and a failed result shows the server's msg. The ladder callback then re-reads the
 * "data" field with org.json and Gson as a list of DataDTO before passing it to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataDTO;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Call;

/**
 * Reports the call state, loads the ladder list of the calling device and opens its door.
 */
public class CallSuperPresenter extends BasePresenter<CallSuperContract.View> implements CallSuperContract.Presenter {

    private CallSuperContract.Model mModel;

    public CallSuperPresenter(String className) {
        mModel = new CallSuperModel(className);
    }

    /**
     * Fire and forget: the screen goes on whatever the server answers.
     */
    @Override
    public void callDeviceNew(String recordId, String rtnType, String options) {
        mModel.callDeviceNew(recordId, rtnType, options, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors get only the base callback handling; nothing is added here.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The response body is never read; only the progress bar reacts to the answer.
                getView().hideProgressBar();
            }
        });
    }

    @Override
    public void getCallLadderData(String deviceId) {
        mModel.getCallLadderData(deviceId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A null result means the body could not be parsed into BaseResult; the view gets
                // no message in that case.
                if (result == null) {
                    return;
                }
                if (!result.isSuccess()) {
                    getView().showMsg(result.getMsg());
                    return;
                }
                List<DataDTO> list = null;
                try {
                    // optString gives "" when "data" is absent, and Gson turns "" into null, so
                    // the null check below ends the callback. A malformed body throws, is caught
                    // here, and also leaves list null.
                    String data = new JSONObject(response).optString("data");
                    list = GsonUtils.getInstance().fromJson(data, new TypeToken<List<DataDTO>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (list == null) {
                    return;
                }
                // An empty array "[]" still reaches the view, as an empty list.
                getView().getCallLadderData(list);
            }
        });
    }

    @Override
    public void openDoor(String deviceId, String recordId, String ladderNum) {
        mModel.openDoor(deviceId, recordId, ladderNum, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // The fixed text is shown on success; the server's msg is used only on
                    // failure.
                    getView().showMsg("开门成功");
                } else {
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }
}
