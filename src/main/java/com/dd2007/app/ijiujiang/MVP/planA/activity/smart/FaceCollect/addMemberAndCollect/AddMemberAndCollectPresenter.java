/*
 * Sits between the activity and the model. Each public method hands the model a callback that, on
 * a response, hides the progress bar, parses the text into a bean and passes it to one view
 * method. A member response that cannot be parsed shows a failure message, while the other two
 * calls return silently when parsing gives null. Only the face upload adds its own error handling,
 * and a reply whose state is false shows the server's message instead of reporting success.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.FaceCollect.addMemberAndCollect;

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

    private AddMemberAndCollectContract.Model mModel;

    public AddMemberAndCollectPresenter(String tag) {
        // The tag goes straight to the model; the presenter keeps no other state.
        mModel = new AddMemberAndCollectModel(tag);
    }

    public void insterMember(Map<String, String> parmas) {
        mModel.insterMember(parmas, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // This override adds nothing to the base error handling and tells the view nothing
                // itself.
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it goes away whether or not the
                // response parses.
                getView().hideProgressBar();
                NewUserHomeBean bean = BaseEntity.parseToT(response, NewUserHomeBean.class);
                if (bean == null) {
                    getView().showMsg("保存成员失败");
                    return;
                }
                getView().showInsterResult(bean);
            }
        });
    }

    public void saveFaceByApp(SaveFaceRequest params) {
        mModel.saveFaceByApp(params, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A timeout is treated as a completed upload; other errors leave the page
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
                BaseResult baseResult = BaseEntity.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed ends here with no message, so the view neither
                // moves on nor reports the failure.
                if (baseResult == null) {
                    return;
                }
                // Only a true state counts as success. For example, a parsed reply with state
                // false shows its msg text, and the view stays where it is.
                if (baseResult.isState()) {
                    getView().showMsg("上传成功");
                    getView().saveFaceIsTrue();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        });
    }

    public void getFindWyRzParams(String wyCompanyId) {
        mModel.getFindWyRzParams(wyCompanyId, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                FindWyRzParamsBean bean = BaseEntity.parseToT(response, FindWyRzParamsBean.class);
                if (bean == null) {
                    return;
                }
                getView().findWyRzParams(bean);
            }
        });
    }
}
