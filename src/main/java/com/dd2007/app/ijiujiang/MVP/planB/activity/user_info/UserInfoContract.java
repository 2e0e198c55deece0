/*
 * Declares the profile screen's contract. The Model sends each request (profile, WeChat binding,
 * photo upload, logout, birthdate, hobbies, ID card) and answers through a
 * BasePresenter.MyStringCallBack. The View receives the results: the WeChat update outcome,
 * profile data, private hobbies and the ID card number. The Presenter declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface UserInfoContract {
    interface View extends BaseView {

        void updateUserWX(boolean isSuccess);

        /**
         * The int type arrives together with the profile data; this contract does not fix its
         * allowed values.
         */
        void setUserInfo(UserInfoResponse.DataBean data, int type);

        /**
         * Redeclared from BaseView with the same signature, so implementers still provide a single
         * startLogin.
         */
        @Override
        void startLogin(String msg);

        void showUserPrivateHobby(List<UserHobbyBean> userHobbyList);

        void setIdCard(String idCard);
    }

    interface Presenter {
    }

    interface Model {

        void updateUserWX(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        void queryUserInfo(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        /**
         * 更新用户信息
         */
        void updatePersonInfo(String userId,String type,String value,BasePresenter<UserInfoContract.View>.MyStringCallBack callback);

        /**
         * The photo file is passed as a String, not as a File object.
         */
        void uploadPerionPhoto(String userId, String file,BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        /**
         * deleteUserData is the only Model method that takes no callback, so it gives no result
         * through the View.
         */
        void deleteUserData();

        void updateBirthdate(String birthdate,BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        void queryUserPrivateHobby(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack);

        /**
         * This method and the two ID card methods take a raw BasePresenter.MyStringCallBack, while
         * the other callback-taking Model methods take one parameterized on this View.
         */
        void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack);

        void queryIdCard(BasePresenter.MyStringCallBack myStringCallBack);

        void updateIdCard(String idCard,BasePresenter.MyStringCallBack myStringCallBack);
    }
}
