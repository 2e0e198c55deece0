/*
 * Turns the three interests-screen requests into view calls. Each callback parses the reply,
 * returns quietly when parsing gives null, shows the server's message when the state flag is
 * false, and otherwise reports to UserHobbyActivity. After addHobbySuccess the activity calls
 * queryHobbyList again, so a newly created tag appears in the grid.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info.userHobby;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserHobbyListResponse;

public class UserHobbyPresenter extends BasePresenter<UserHobbyContract.View> implements UserHobbyContract.Presenter {

    private UserHobbyContract.Model mModel;

    public UserHobbyPresenter(String className) {
        mModel = new UserHobbyModel(className);
    }

    @Override
    public void queryHobbyList() {
        mModel.queryHobbyList(new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserHobbyListResponse result = BaseEntity.parseToT(response, UserHobbyListResponse.class);
                // A null parse result leaves the grid as it was and shows no message.
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // The data may be null; showHobbyList accepts that and still passes it to the
                // adapter.
                getView().showHobbyList(result.getData());
            }
        });
    }

    /**
     * Creates a custom tag; called by CustomHobbyDialog with the trimmed, non-empty name.
     */
    @Override
    public void addHobby(String hobbyName) {
        mModel.addHobby(hobbyName, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Creating and saving check only the state flag; the reply's data field is not
                // read.
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                getView().addHobbySuccess();
            }
        });
    }

    @Override
    public void saveUserHobby(String hobbyNames) {
        mModel.addUserhobby(hobbyNames, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult result = BaseEntity.parseToT(response, BaseResult.class);
                if (result == null) {
                    return;
                }
                if (!result.isState()) {
                    getView().showErrorMsg(result.getMsg());
                    return;
                }
                // saveHobbySuccess closes the screen, so a failed save keeps it open for another
                // try.
                getView().saveHobbySuccess();
            }
        });
    }
}
