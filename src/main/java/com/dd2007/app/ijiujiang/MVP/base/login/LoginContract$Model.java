package com.dd2007.app.ijiujiang.MVP.base.login;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;

/**
 * Data side of login: sends the credentials and persists the resulting user.
 */
public interface LoginContract$Model {

    /**
     * The result arrives asynchronously through callBack, not as a return value.
     */
    void login(String mobile, String password, String identifier, BasePresenter<LoginContract$View>.MyStringCallBack callBack);

    void saveUserInfo(UserBean userBean);
}
