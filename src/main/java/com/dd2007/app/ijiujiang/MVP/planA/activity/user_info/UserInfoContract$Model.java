package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network and storage calls for the user-info screen. Every request reports through the
 * presenter's string callback, and parsing is left to the caller.
 */
public interface UserInfoContract$Model {

    void queryUserInfo(BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    void updateUserWX(BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    /**
     * The type is a code ("1", "2" or "3") that the implementation maps to a server field name;
     * value is the new content for that field.
     */
    void updatePersonInfo(String userId , String type , String value , BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    void uploadPerionPhoto(String userId , String newIconUrl , BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    void logout(BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    /**
     * Clears only locally stored user data and makes no request, so it runs the same whether or
     * not logout succeeded.
     */
    void deleteUserData();
    void updateBirthdate(String birthdate , BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    void queryUserPrivateHobby(BasePresenter<UserInfoContract$View>.MyStringCallBack myStringCallBack);
    void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack);
    void queryIdCard(BasePresenter.MyStringCallBack myStringCallBack);
    void updateIdCard(String idCard , BasePresenter.MyStringCallBack myStringCallBack);

}
