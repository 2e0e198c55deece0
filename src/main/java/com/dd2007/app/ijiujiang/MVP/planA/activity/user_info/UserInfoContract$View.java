package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import java.util.List;

/**
 * Screen callbacks the presenter uses to show user data, hobbies, ID card and WeChat update
 * results.
 */
public interface UserInfoContract$View extends BaseView {

    void setUserInfo(UserInfoResponse.DataBean dataBean);
    @Override
    void startLogin(String belongFlag);
    void showUserPrivateHobby(List<UserHobbyBean> data);
    /**
     * Receives only the success flag; nothing is called when the response cannot be parsed.
     */
    void updateUserWX(boolean success);
    void setIdCard(String data);

}
