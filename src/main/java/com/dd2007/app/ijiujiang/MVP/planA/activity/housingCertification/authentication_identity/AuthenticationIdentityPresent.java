/*
 * Runs the identity authentication screen's requests and turns their replies into view updates.
 * Each public method hands the model one request with an anonymous callback. The callback parses
 * the response string into a bean with BaseEntity.parseToT and calls the matching view method. If
 * parsing yields null, the callback stops without telling the view. Most callbacks hide the
 * progress bar on response, but upUserFaceFile is the only method that shows it first, so callers
 * of the other methods must show it themselves if they want one. The id given to the constructor
 * goes to the model and is not kept here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.authentication_identity;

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
     * This model is created once in the constructor and shared by every request this presenter
     * makes.
     */
    private AuthenticationIdentityContract.Model model;


    public AuthenticationIdentityPresent(String mCommunityId) {
        model = new AuthenticationIdentityModel(mCommunityId);
    }

    /*业主认证*/
    public void userCertification(Map<String, Object> params) {
        model.userCertification(params, new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the reply
                // cannot be parsed.
                getView().hideProgressBar();
                ReviewerBean bean = BaseEntity.parseToT(response, ReviewerBean.class);
                if (null == bean)
                    return;
                // On success the view gets the bean, and otherwise it gets the server message;
                // backResultCode is then called in both cases.
                if (bean.isSuccess()) {
                    getView().userCertification(bean);
                } else {
                    getView().showMsg(bean.getMsg());
                }
                getView().backResultCode(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the base error handling runs here, so this path does not hide the progress
                // bar.
                super.onError(call, e, id);
            }
        });
    }

    /*弹出用户认证*/
    public void popImg() {
        model.popImg(new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (null == bean)
                    return;
                // A failed reply is silently dropped. On success the view always gets a string,
                // with empty data turned into "", and this callback never touches the progress
                // bar.
                if (bean.isSuccess()) {
                    if (ObjectUtils.isNotEmpty(bean.getData())) {
                        getView().popImg(bean.getData());
                    } else {
                        getView().popImg("");
                    }
                }
            }

            // Errors are ignored entirely, and even the base onError is not called.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /*用户信息退出*/
    public void userMoveOut(Map<String, String> params, int position) {
        // The position is returned unchanged with the result, so the view can match the reply to
        // the row that requested it.
        model.userMoveOut(params, new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResult bean = BaseEntity.parseToT(response, BaseResult.class);
                if (null == bean)
                    return;
                // Only a successful removal reaches the view, and a failed one produces no
                // message.
                if (bean.isSuccess()) {
                    getView().userMoveOut(bean, position);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /*获取用户房产信息*/
    public void getUserPropertyInfo(Map<String, String> params) {
        model.getUserPropertyInfo(params, new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                PropertyInfoBean bean = BaseEntity.parseToT(response, PropertyInfoBean.class);
                if (null == bean)
                    return;
                // The data is forwarded without checking success, so the view may receive null or
                // a failed reply's payload.
                getView().getUserPropertyInfo(bean.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /*上传用户人脸信息*/
    public void upUserFaceFile(String projectId, String filePath, String mobile) {
        // This is the only request that shows the progress bar itself; both onResponse and onError
        // hide it again.
        getView().showProgressBar();
        model.upUserFaceFile(projectId, filePath, mobile, new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                BaseResponse bean = BaseEntity.parseToT(response, BaseResponse.class);
                if (null == bean) {
                    return;
                }
                // The view gets the bean only when the reply succeeded and carries non-empty data.
                // In every other parsed case it gets null, plus an error message when the reply
                // failed.
                if (bean.isSuccess()) {
                    if (ObjectUtils.isNotEmpty(bean.getData())) {
                        getView().upUserFaceFile(bean);
                    } else {
                        getView().upUserFaceFile(null);
                    }
                } else {
                    getView().upUserFaceFile(null);
                    getView().showErrorMsg(bean.getMsg());
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The bar is hidden on error as well, so a failed upload does not leave it
                // spinning.
                getView().hideProgressBar();
            }
        });
    }

    /*认证项目*/
    public void getPersonNumber(String centerId) {
        // There is no onError override, so on failure only the base callback's handling runs.
        model.getPersonNumber(centerId, new BasePresenter<AuthenticationIdentityContract.View>.MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                getView().hideProgressBar();
                ExaminePhone bean = BaseEntity.parseToT(response, ExaminePhone.class);
                if (null == bean) {
                    return;
                }
                // A reply without success is dropped with no message to the view.
                if (bean.getSuccess()) {
                    getView().backPersonNumber(bean);
                }
            }
        });
    }
}
