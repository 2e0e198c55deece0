/*
 * Runs the phone verification screens: it asks its GetAuthcodeModel for each request, parses the
 * JSON answer into a bean and tells the view what to show. For the captcha, the random string is
 * read from a response header into a field while the response is parsed, and onResponse then
 * passes it with the captcha body to setShowSwipeCaptcha. The SMS sends differ only in their type
 * string; their callback starts the view's timer on success and stops it on each failure path.
 * checkSmsCode hands the typed code back to the view only when the server accepts it.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataBindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

/**
 * Captcha, SMS and SMS-check calls of the phone verification screens.
 */
public class GetAuthcodePresenter extends BasePresenter<GetAuthcodeContract.View> implements GetAuthcodeContract.Presenter {

    /**
     * SMS type sent for registering a new number.
     */
    private static final String SMS_TYPE_REGISTER = "0";
    /**
     * SMS type sent for an existing account (password, pay password, cancellation).
     */
    private static final String SMS_TYPE_ACCOUNT = "1";

    /**
     * Created once in the constructor; every request of this presenter goes through it.
     */
    private GetAuthcodeContract.Model mModel;
    /**
     * Read from the captcha response header while parsing, used in onResponse.
     */
    private String randomstr;

    public GetAuthcodePresenter(String className) {
        mModel = new GetAuthcodeModel(className);
    }

    /**
     * 获取滑动验证码
     */
    public void getCode() {
        // The bar is hidden again in both onError and onResponse.
        getView().showProgressBar();
        mModel.getCode(new Callback<String>() {
            @Override
            public String parseNetworkResponse(Response response, int id) throws Exception {
                // Takes the randomstr header and, when that is null or empty, falls back to
                // randomStr; the body string returned here is what onResponse receives.
                Headers headers = response.headers();
                if (ObjectUtils.isNotEmpty(headers.get("randomstr"))) {
                    randomstr = headers.get("randomstr");
                } else {
                    randomstr = headers.get("randomStr");
                }
                return response.body().string();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                getView().hideProgressBar();
                getView().showMsg("发送验证码失败");
            }

            @Override
            public void onResponse(String response, int id) {
                getView().hideProgressBar();
                DataStringBean dataBean = BaseEntity.parseToT(response, DataStringBean.class);
                // An unreadable answer hides the bar but shows no message.
                if (dataBean == null) {
                    return;
                }
                // A success answer with empty data counts as a failure and shows the same message
                // as onError.
                if (dataBean.isSuccess() && !TextUtils.isEmpty(dataBean.getData())) {
                    getView().setShowSwipeCaptcha(randomstr, dataBean.getData());
                } else {
                    getView().showMsg("发送验证码失败");
                }
            }
        });
    }

    /**
     * 忘记密码页获取滑动验证码
     */
    public void getCodeForget() {
        // Same request and callbacks as getCode.
        getCode();
    }

    /**
     * 发送短信验证码（账号已存在）
     */
    public void loginSendSms(SetPswRequest setPswRequest) {
        // Type 1, as in getLostAuthcode; only getRegisterAuthcode sends 0.
        sendSms(setPswRequest, SMS_TYPE_ACCOUNT);
    }

    /**
     * 注册获取短信验证码
     */
    public void getRegisterAuthcode(SetPswRequest setPswRequest) {
        sendSms(setPswRequest, SMS_TYPE_REGISTER);
    }

    /**
     * 忘记密码获取短信验证码
     */
    public void getLostAuthcode(SetPswRequest setPswRequest) {
        sendSms(setPswRequest, SMS_TYPE_ACCOUNT);
    }

    private void sendSms(SetPswRequest setPswRequest, String type) {
        mModel.sendSms(setPswRequest, type, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // onError checks for a detached view before stopping the countdown.
                if (getView() != null) {
                    getView().stopTimer();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataBindBean data = BaseEntity.parseToT(response, DataBindBean.class);
                if (data == null) {
                    getView().stopTimer();
                    return;
                }
                if (!data.isSuccess()) {
                    getView().stopTimer();
                    // When the server code is 110000 a fixed message replaces the server's msg.
                    if (!TextUtils.isEmpty(data.getCode()) && "110000".equals(data.getCode())) {
                        getView().showErrorMsg("发送验证码失败");
                    } else {
                        getView().showErrorMsg(data.getMsg());
                    }
                    return;
                }
                // Reached only when the answer parsed and isSuccess holds; the server's msg is
                // shown as the confirmation.
                getView().startTimer();
                getView().showMsg(data.getMsg());
            }
        });
    }

    /**
     * 校验短信验证码
     */
    public void checkSmsCode(String phone, String smsCode) {
        mModel.checkSmsCode(phone, smsCode, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // An unreadable answer leaves the view without either result.
                if (result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    // setAuthcode runs before checkSmsCode(true), so the view already holds the
                    // accepted code when it reacts to the success.
                    getView().setAuthcode(smsCode);
                    getView().checkSmsCode(true);
                } else {
                    getView().checkSmsCode(false);
                }
            }
        });
    }
}
