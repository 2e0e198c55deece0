package com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.zhy.http.okhttp.callback.Callback;


public interface GetAuthcodeContract {
    /**
     * The phone verification screens (GetAuthcodeActivity, ForgetPwdActivity, AccountCodeActivity).
     */
    interface View extends BaseView {
        void setAuthcode(String authcode);

        void startTimer();

        void stopTimer();

        /**
         * randomstr comes from the captcha response header; code is the captcha body.
         */
        void setShowSwipeCaptcha(String randomstr, String code);

        /**
         * Result of checking the typed SMS code.
         */
        void checkSmsCode(boolean success);
    }

    /**
     * Marker type; the presenter's operations are declared on the presenter class itself.
     */
    interface Presenter {
    }

    interface Model {
        /**
         * 获取滑动验证码
         */
        void getCode(Callback<String> callback);

        /**
         * 发送短信验证码 (phone, captcha code and random string from the request)
         */
        void sendSms(SetPswRequest setPswRequest, String type, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack callBack);

        /**
         * 校验短信验证码
         */
        void checkSmsCode(String phone, String smsCode, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack callBack);
    }
}
