/*
 * Runs the screen's three requests through the model and turns each response into a view call,
 * parsing it with BaseEntity.parseToT. Each response path hides the progress bar before handling
 * the result. An unparseable response shows a failure message only for member insertion and is
 * otherwise ignored. Only the face upload adds error handling beyond the base callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.FaceCollect.addMemberAndCollect;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.FindWyRzParamsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.NewUserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SaveFaceRequest;

import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;

public class AddMemberAndCollectPresenter extends BasePresenter<AddMemberAndCollectContract.View> implements AddMemberAndCollectContract.Presenter {

    /**
     * Created once with the presenter's company id and not replaced.
     */
    private AddMemberAndCollectContract.Model mModel;

    public AddMemberAndCollectPresenter(String companyId) {
        mModel = new AddMemberAndCollectModel(companyId);
    }

    /**
     * Passes the caller's map unchanged; the model then adds appType to it before sending.
     */
    public void insterMember(Map<String, String> params) {
        mModel.insterMember(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                NewUserHomeBean bean = BaseEntity.parseToT(response, NewUserHomeBean.class);
                // Null means the response could not be parsed; the view then gets a failure
                // message instead of a result.
                if (bean == null) {
                    getView().showMsg("保存成员失败");
                    return;
                }

                getView().showInsterResult(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void saveFaceByApp(SaveFaceRequest saveFaceRequest) {
        mModel.saveFaceByApp(saveFaceRequest, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A socket timeout is handled like a successful save, so the view moves on; any
                // other error calls back() on the view instead.
                if (e instanceof SocketTimeoutException) {
                    getView().saveFaceIsTrue();
                } else {
                    getView().back();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A response that fails to parse ends here with no message and no view call.
                if (result == null) {
                    return;
                }

                if (result.isState()) {
                    getView().showMsg("上传成功");
                    getView().saveFaceIsTrue();
                } else {
                    // When state is false, the server's message is shown and saveFaceIsTrue is not
                    // called.
                    getView().showMsg(result.getMsg());
                }
            }
        });
    }

    public void getFindWyRzParams(String wyCompanyId) {
        mModel.getFindWyRzParams(wyCompanyId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();

                FindWyRzParamsBean bean = BaseEntity.parseToT(response, FindWyRzParamsBean.class);
                // As with the upload, an unparseable settings response is dropped silently.
                if (bean == null) {
                    return;
                }

                getView().findWyRzParams(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
