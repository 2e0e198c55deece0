/*
 * Declares the view and model roles for the user profile screen: loading and editing profile
 * fields, the photo, birthdate, hobbies, the id card and logging out. Every Model call except
 * deleteUserData is asynchronous and answers through a MyStringCallBack. The View receives parsed
 * results through setUserInfo, showUserPrivateHobby, updateUserWX and setIdCard.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface UserInfoContract {
    interface View extends BaseView {

        void setUserInfo(UserInfoResponse.DataBean dataBean);
        /**
         * startLogin is declared again here as an override of the BaseView method, so this View
         * keeps the same signature.
         */
        @Override
        void startLogin(String belongFlag);
        void showUserPrivateHobby(List<UserHobbyBean> data);
        void updateUserWX(boolean success);
        void setIdCard(String data);

    }

    /**
     * Declares no methods, so callers use the concrete presenter's own public methods.
     */
    interface Presenter {

    }

    interface Model {

        void queryUserInfo(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        void updateUserWX(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        void updatePersonInfo(String userId , String type , String value , BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        void uploadPerionPhoto(String userId , String newIconUrl , BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        /**
         * This is the only Model method without a callback, so it gives nothing back to a
         * presenter.
         */
        void deleteUserData();
        void updateBirthdate(String birthdate , BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        void queryUserPrivateHobby(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack);
        /**
         * These last three take the raw MyStringCallBack type, not one typed on this View, so a
         * callback from any BasePresenter fits.
         */
        void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack);
        void queryIdCard(BasePresenter.MyStringCallBack myStringCallBack);
        void updateIdCard(String idCard , BasePresenter.MyStringCallBack myStringCallBack);

    }
}
