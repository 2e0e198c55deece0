/*
 * Runs the password login: it records the account, asks the model to post it and turns the reply
 * into a stored user. When a reply parses and has a true state and non-null data, it builds a
 * UserBean from the account plus the returned ids, name and tokens. It then saves that user
 * through the model, stores the user id and token time in DDSP and tells the view to open the main
 * screen. A false state shows the server's message, or a fixed fallback text when the message is
 * empty.
 */
package com.dd2007.app.ijiujiang.MVP.base.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DDSP;

import okhttp3.Call;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter,BasePresenter.DDStringCallBack {


    private LoginContract.Model mModel;
    /**
     * Holds the account from the latest login call and fills the user's phone in the callback. A
     * second login made before the first reply arrives overwrites it.
     */
    private String phone;

    public LoginPresenter(String className) {
        mModel = new LoginModel(className);
    }


    public void login(String account, String password, String identifier) {
        this.phone = account;
        mModel.login(account, password, identifier,new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                LoginBean loginBean = BaseEntity.parseToT(response, LoginBean.class);
                // This return and the one for null data end without any message to the view.
                if (loginBean == null) return;
                if (!loginBean.isState()) {
                    getView().showErrorMsg(TextUtils.isEmpty(loginBean.getMsg()) ? "账号或密码有误" : loginBean.getMsg());
                    return;
                }
                if (loginBean.getData() == null) return;
                // The cached user is cleared before the new one is built; saveUserInfo sets it
                // again below.
                BaseApplication.setUser(null);
                UserBean userBean =new UserBean();
                userBean.setPhone(phone);
                userBean.setUid(loginBean.getData().getUid());
                userBean.setUserId(loginBean.getData().getUserId());
                userBean.setUserName(loginBean.getData().getUserName());
                userBean.setMobileToken(loginBean.getData().getMobileToken());
                userBean.setAccessToken(loginBean.getData().getAccessToken());

                DDSP.setUpdateSex(loginBean.getData().getDianduyunUserExt());
                mModel.saveUserInfo(userBean);
                DDSP.saveUserId(loginBean.getData().getUserId());
                // Milliseconds since the epoch, recorded only after the user has been saved.
                DDSP.saveTokenTimestamp(TimeUtils.getNowMills());
                getView().startMain();
            }
        });
    }



    /**
     * These DDStringCallBack methods are empty; login uses its own anonymous callback instead.
     */
    @Override
    public void onError(String response, int id, int code) {

    }

    @Override
    public void onResponse(String response, int id) {

    }
}
