/*
 * Sends the ID number through the user-info model and parses the reply as a BaseResult. Its state
 * flag then chooses between the success callback and an error message carrying the server's msg.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.idcard;

import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.UserInfoContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.UserInfoModel;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Saves the ID number for the logged-in user's phone and reports whether it was accepted.
 */
public class UserIDCardMendPresenter extends BasePresenter<UserIDCardMendContract.View> implements UserIDCardMendContract.Presenter {
    private UserInfoContract.Model mModel;

    public UserIDCardMendPresenter(String className) {
        mModel = new UserInfoModel(className);
    }

    @Override
    public void updateIdCard(String idCard) {
        mModel.updateIdCard(idCard, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                // A reply that cannot be parsed returns without any callback, so the view gets
                // neither success nor an error message.
                if (result == null) {
                    return;
                }
                // isState is the success flag read here; a false state shows the server's msg
                // through showErrorMsg and the screen stays open.
                if (result.isState()) {
                    getView().updateIdCardSuccess();
                } else {
                    getView().showErrorMsg(result.getMsg());
                }
            }
        });
    }
}
