/*
 * Turns the view's requests into model calls and parses each JSON response into a result bean
 * before calling back into the view. Each callback first lets the base MyStringCallBack see the
 * response. Most then hide the progress bar and return quietly when parsing yields null. Callbacks
 * use getView() directly, so they assume a view is still attached when the response arrives.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_identity;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ExaminePhone;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PropertyInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ReviewerBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.BaseResponse;

import java.util.Map;

import okhttp3.Call;

public class AuthenticationIdentityPresent extends BasePresenter<AuthenticationIdentityContract.View> implements AuthenticationIdentityContract.Presenter {

    /**
     * Created once in the constructor and used for every request.
     */
    private AuthenticationIdentityContract.Model model;

    /**
     * The string goes straight to the model as its base url.
     */
    public AuthenticationIdentityPresent(String dindo_user) {
        model = new AuthenticationIdentityModel(dindo_user);
    }

    /**
     * On success the view gets the bean, otherwise its message is shown. backResultCode receives
     * the bean in both cases, so the view sees the result even after a failure.
     */
    public void userCertification(Map<String, Object> params) {
        model.userCertification(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The bar is hidden before parsing, so it disappears even when the response can't
                // be parsed.
                getView().hideProgressBar();
                ReviewerBean bean = BaseEntity.parseToT(response, ReviewerBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    getView().userCertification(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
                getView().backResultCode(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }


        });
    }

    /**
     * On success the view always receives a string, the data or "" when the data is empty. Failure
     * responses and errors produce no view call and no progress-bar change.
     */
    public void popImg(){
        model.popImg(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    if (ObjectUtils.isNotEmpty(bean.getData()))
                        getView().popImg(bean.getData());
                    else
                        getView().popImg("");

                }
            }

            // Overridden without calling super, so the base callback's error handling does not run
            // for this request.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * position is handed back to the view unchanged with the result; a non-success response
     * produces no view call.
     */
    public void userMoveOut(Map<String, String> params, final int position) {
        model.userMoveOut(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    getView().userMoveOut(bean,position);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void getUserPropertyInfo(Map<String, String> params) {
        model.getUserPropertyInfo(params, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PropertyInfoBean bean = BaseEntity.parseToT(response, PropertyInfoBean.class);
                if (bean == null) {
                    return;
                }
                // The view receives getData() whatever the response's success flag says.
                getView().getUserPropertyInfo(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    /**
     * The only method here that shows the progress bar itself. Both onResponse and onError hide
     * it, so every outcome that reaches a callback clears it.
     */
    public void upUserFaceFile(String projectId, String facePicture, String mobile) {
        getView().showProgressBar();
        model.upUserFaceFile(projectId, facePicture, mobile, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    // upUserFaceFile(null) stands for both success with empty data and failure;
                    // only on failure is the server message also shown.
                    if (ObjectUtils.isNotEmpty(bean.getData()))
                        getView().upUserFaceFile(bean);
                    else
                        getView().upUserFaceFile(null);
                } else {
                    getView().upUserFaceFile(null);
                    getView().showErrorMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }
        });
    }

    /**
     * No onError override, so errors get only the base callback's handling; only a parsed bean
     * whose getSuccess() is true reaches backPersonNumber.
     */
    public void getPersonNumber(String projectId) {
        model.getPersonNumber(projectId, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ExaminePhone bean = BaseEntity.parseToT(response, ExaminePhone.class);
                if (bean != null && bean.getSuccess()) {
                    getView().backPersonNumber(bean);
                }
            }
        });
    }
}
