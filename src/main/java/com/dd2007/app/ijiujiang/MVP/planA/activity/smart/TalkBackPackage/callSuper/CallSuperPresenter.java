/*
 * Sends intercom commands (open door, answer, hang up, clear task, feedback) through a model built
 * for the given class name, and turns each asynchronous string response into view updates. Each
 * public method hands the model a new callback and returns at once. Only the door-open response is
 * parsed; the other calls just dismiss the progress bar.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

import okhttp3.Call;

public class CallSuperPresenter extends BasePresenter<CallSuperContract.View> implements CallSuperContract.Presenter {

    /**
     * The one model instance, created in the constructor; every request from this presenter goes
     * through it.
     */
    private CallSuperContract.Model mModel;

    public CallSuperPresenter(String className) {
        // The class name is passed straight to the model and not kept here.
        mModel = new CallSuperModel(className);
    }


    @Override
    public void openSuperGuard(String serialNumber, String openType, String operationCode) {

        // The three arguments are forwarded unchanged, and the outcome arrives later in the
        // callback below rather than as a return value.
        mModel.openSuperGuard(serialNumber, openType, operationCode,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        // The progress bar is hidden before parsing, so it is dismissed even when
                        // the body cannot be parsed.
                        getView().hideProgressBar();
                        BaseResult msg = BaseEntity.parseToT(response,BaseResult.class);
                        // An unparseable response ends here silently, with no success callback and
                        // no message.
                        if(msg == null){
                            return;
                        }
                        // A true state means the door opened; otherwise the server's message text
                        // is shown.
                        if(msg.isState()){
                            getView().openSuperGuardTrue();
                        }else{
                            getView().showMsg(msg.getMsg());
                        }
                    }
                });
    }


    @Override
    public void callAnswer(String serialNumber) {

        // The response body is ignored; on success only the progress bar is dismissed.
        mModel.callAnswer(serialNumber,
                new MyStringCallBack() {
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
    public void callHangUp(String serialNumber) {

        mModel.callHangUp(serialNumber,
                new MyStringCallBack() {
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
    public void clearTask(String serialNumber) {
        // Unlike answer and hang-up, both the error and success paths hide the progress bar here.
        mModel.clearTask(serialNumber,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        getView().hideProgressBar();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        getView().hideProgressBar();
                    }
                });
    }

    @Override
    public void callFeedBack(String intercomId) {
        // Takes the intercom id rather than the serial number, and the response body is not
        // inspected.
        mModel.callFeedBack(intercomId,
                new MyStringCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        getView().hideProgressBar();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        super.onResponse(response, id);
                        getView().hideProgressBar();
                    }
                });
    }
}
