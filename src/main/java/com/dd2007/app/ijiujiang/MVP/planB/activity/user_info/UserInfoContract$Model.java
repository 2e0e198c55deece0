package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network operations for the user info screen; each request reports back through the given
 * callback and returns nothing itself.
 */
public interface UserInfoContract$Model {

    void updateUserWX(BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    void queryUserInfo(BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    /**
     * 更新用户信息
     */
    void updatePersonInfo(String userId,String type,String value,BasePresenter<UserInfoContract$View>.MyStringCallBack callback);

    /**
     * The file is a local path; the last segment after "/" is sent as the upload name.
     */
    void uploadPerionPhoto(String userId, String file,BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    void logout(BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    /**
     * Clears only locally stored user data; sends no request.
     */
    void deleteUserData();

    void updateBirthdate(String birthdate,BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    void queryUserPrivateHobby(BasePresenter<UserInfoContract$View>.MyStringCallBack callBack);

    void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack);

    void queryIdCard(BasePresenter.MyStringCallBack myStringCallBack);

    void updateIdCard(String idCard,BasePresenter.MyStringCallBack myStringCallBack);
}
