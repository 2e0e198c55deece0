package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.zhy.http.okhttp.callback.Callback;

/**
 * <p>描述：登录模块MVP 之Model层</p>
 */
public interface LoginNewContract$Model {

    /**
     * device is sent as the login identifier; callback results are delivered through the
     * presenter's callback type.
     */
    void login(LoginRequest request, String device, BasePresenter<LoginNewContract$View>.MyStringCallBack callback );


    /**
     * Asks whether a WeChat openid is already tied to an account.
     */
    void wxLoginCheck(String openid, String wxName, BasePresenter<LoginNewContract$View>.MyStringCallBack callback );

    /**
     * Uses a raw Callback so the caller can read response headers as well as the body.
     */
    void getCode(Callback<String> callback);
    void loginSendSms(LoginRequest request, BasePresenter<LoginNewContract$View>.MyStringCallBack callback );

    void saveUserInfo(UserBean userBean);
}
