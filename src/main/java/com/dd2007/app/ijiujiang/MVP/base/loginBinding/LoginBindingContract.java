/*
 * MVP contract for a LoginRequest login: the view drives a timer, shows a swipe captcha and starts
 * the main screen, while the model fetches a code, sends an SMS, logs in and stores a UserBean.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.zhy.http.okhttp.callback.Callback;


public interface LoginBindingContract {
    interface View extends BaseView {
        void stopTimer();

        void startTimer();

        void setShowSwipeCaptcha(String randomStr,String data);

        void startMain();
    }

    interface Presenter {
    }

    interface Model {
        /**
         * Unlike the other requests, it takes a plain Callback<String> instead of a presenter's
         * inner MyStringCallBack.
         */
        void getCode(Callback<String> callback);

        void loginSendSms(LoginRequest loginRequest, BasePresenter<LoginBindingContract.View>.MyStringCallBack myStringCallBack);

        void login(LoginRequest loginRequest, String deviceId, BasePresenter<LoginBindingContract.View>.MyStringCallBack myStringCallBack);

        void saveUserInfo(UserBean userBean);
    }
}
