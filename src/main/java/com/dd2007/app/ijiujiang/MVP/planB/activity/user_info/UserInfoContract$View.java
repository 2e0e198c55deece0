package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHobbyBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import java.util.List;

public interface UserInfoContract$View extends BaseView {

    void updateUserWX(boolean isSuccess);

    /**
     * The type is passed through unchanged from UserInfoPresenter.queryUserInfo, so the view can
     * tell which caller asked.
     */
    void setUserInfo(UserInfoResponse.DataBean data, int type);

    @Override
    void startLogin(String msg);

    void showUserPrivateHobby(List<UserHobbyBean> userHobbyList);

    /**
     * Called only when the id card query reports a true state.
     */
    void setIdCard(String idCard);
}
