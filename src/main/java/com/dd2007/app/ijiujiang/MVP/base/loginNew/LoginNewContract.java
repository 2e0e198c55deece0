/*
 * MVP contract for login by LoginRequest, with SMS sending, a captcha image and a wxLoginCheck
 * step; the model's requests answer through callbacks typed on LoginNewContract.View, and the view
 * receives code text, timer, captcha, main-screen and LoginBean calls.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.zhy.http.okhttp.callback.Callback;


public interface LoginNewContract {
    /**
     * <p>描述：登录模块MVP 之View层</p>
     */
    interface View extends BaseView {

        void setAuthcode(String text);

        void startTimer();

        void stopTimer();

        /**
         * 设置图形验证码图片
         *
         * @param captchaImage
         */
        void setShowSwipeCaptcha(String randomStr, String captchaImage);

        void startMain();

        void wxLoginState(LoginBean bean);
    }

    /**
     * <p>描述：登录模块MVP 之Presenter层</p>
     */
    interface Presenter {

    }

    /**
     * <p>描述：登录模块MVP 之Model层</p>
     */
    interface Model {

        /**
         * The device string travels beside the LoginRequest, not inside it, the same shape as
         * LoginBindingContract's login.
         */
        void login(LoginRequest request, String device, BasePresenter<LoginNewContract.View>.MyStringCallBack callback );


        void wxLoginCheck(String openid, String wxName, BasePresenter<LoginNewContract.View>.MyStringCallBack callback );

        /**
         * Takes a plain Callback<String>, not a presenter-bound MyStringCallBack, as in
         * LoginBindingContract.
         */
        void getCode(Callback<String> callback);
        void loginSendSms(LoginRequest request, BasePresenter<LoginNewContract.View>.MyStringCallBack callback );

        /**
         * It is void and takes no callback, so the caller learns of no result or failure.
         */
        void saveUserInfo(UserBean userBean);
    }
}
