/*
 * MVP contract for login by mobile, password and identifier, with a callback typed on
 * LoginContract.View; the model can also store a UserBean, and the view gets startMain.
 */
package com.dd2007.app.ijiujiang.MVP.base.login;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;


public interface LoginContract {
    interface View extends BaseView {

        void startMain();

    }

    interface Presenter {
    }

    interface Model {

        void login(String mobile, String password, String identifier, BasePresenter<LoginContract.View>.MyStringCallBack callBack);

        void saveUserInfo(UserBean userBean);
    }
}
