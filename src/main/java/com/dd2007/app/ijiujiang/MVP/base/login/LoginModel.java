/*
 * Sends the password login request and stores the resulting user locally. login posts the mobile
 * number, password and identifier along with the device maker and model, the push token held by
 * BaseApplication and fixed type tags, and hands the reply to the presenter's callback.
 * saveUserInfo puts the user in BaseApplication memory and then in the ORMUtils store.
 */
package com.dd2007.app.ijiujiang.MVP.base.login;

import com.blankj.utilcode.util.DeviceUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

public class LoginModel extends BaseModel implements LoginContract.Model {

    public LoginModel(String className) {
        super(className);
    }

    @Override
    public void login(String mobile, String password, String identifier, BasePresenter<LoginContract.View>.MyStringCallBack callBack) {
        // The fields are sent as POST parameters. umToken is read at call time, so a token set
        // after start-up is used on the next login.
        initBaseOkHttpNoParamPOST().url(UrlStore.UserCenter.login)
                .addParams("mobile", mobile)
                .addParams("password", password)
                .addParams("identifier", identifier)
                .addParams("vendor", DeviceUtils.getManufacturer())
                .addParams("model", DeviceUtils.getModel())
                .addParams("systemType", "Android")
                .addParams("umToken", BaseApplication.getUmToken())
                .addParams("userType", "0")
                .addParams("appType", "ZXQ")
                .addParams("appSign", "ZXQ")
                .build()
                .execute(callBack);
    }

    @Override
    public void saveUserInfo(UserBean userBean) {
        // The uid is set on its own before the whole bean, and both are in memory before the bean
        // is written to storage.
        BaseApplication.setUid(userBean.getUid());
        BaseApplication.setUser(userBean);
        ORMUtils.saveUserInfo(userBean);
    }

}
