/*
 * Drives the user-info screen. Each public method starts one model request with an anonymous
 * MyStringCallBack, which parses the reply with BaseEntity.parseToT and reports to getView(). The
 * user record from the last successful queryUserInfo is cached in userInfo, and its id feeds
 * updatePersonInfo. After a successful edit of name, sex, address, avatar or birthday,
 * queryUserInfo(1) runs to refresh the view. updateIdCard reloads through queryIdCard. logout
 * clears local data and opens login whether or not its request succeeds.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserHobbyListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import okhttp3.Call;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter, BasePresenter.DDStringCallBack {

    /**
     * Built in the constructor from the type string, which goes to UserInfoModel.
     */
    private UserInfoContract.Model mModel;

    /**
     * Holds the last user record returned with isSuccess true. It is replaced on each successful
     * query.
     */
    private UserInfoResponse.DataBean userInfo;

    public UserInfoPresenter(String type) {
        mModel = new UserInfoModel(type);
    }

    @Override
    public void onResponse(String responseStr, int resultCode) {

    }

    @Override
    public void onError(String error, int id, int errorCode) {

    }

    /**
     * type is never sent to the server. It is passed to setUserInfo, and the refreshes after edits
     * pass 1.
     */
    public void queryUserInfo(int type) {
        mModel.queryUserInfo(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                UserInfoResponse userInfoResponse = BaseEntity.parseToT(responseStr, UserInfoResponse.class);
                // A reply that cannot be parsed is dropped with no message to the view.
                if (userInfoResponse == null) {
                    return;
                }
                // This reply is checked with isSuccess. queryIdCard and queryUserPrivateHobby
                // check isState instead.
                if (!userInfoResponse.isSuccess()) {
                    getView().showErrorMsg("" + userInfoResponse.getMsg());
                    return;
                }
                // Cached before the view update, so later updatePersonInfo calls use this record's
                // id.
                userInfo = userInfoResponse.getData();
                getView().setUserInfo(userInfoResponse.getData(), type);
            }
        });
    }

    public void updateUserWX() {
        mModel.updateUserWX(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                // Hidden before parsing, so the bar is also cleared when the reply cannot be
                // parsed.
                getView().hideProgressBar();
                BaseResult baseResult = BaseEntity.parseToT(responseStr, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                // The view gets the success flag and handles both outcomes.
                getView().updateUserWX(baseResult.isSuccess());
            }
        });
    }

    /**
     * type uses the codes that UserInfoModel.updatePersonInfo maps to field names.
     */
    public void updatePersonInfo(String type, String value) {
        // userInfo stays null until queryUserInfo has succeeded; a null id is passed then.
        mModel.updatePersonInfo(userInfo == null ? null : userInfo.getId(), type, value, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                BaseResult baseResult = BaseEntity.parseToT(responseStr, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isSuccess()) {
                    getView().showMsg("修改失败");
                    return;
                }
                // The message is shown right after the reload request is issued. The fresh record
                // arrives later through queryUserInfo's own callback.
                queryUserInfo(1);
                getView().showMsg("修改成功");
            }
        });
    }

    public void uploadPerionPhoto(String userId, String file) {
        mModel.uploadPerionPhoto(userId, file, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                BaseResult baseResult = BaseEntity.parseToT(responseStr, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isSuccess()) {
                    getView().showMsg("头像修改失败");
                    return;
                }
                queryUserInfo(1);
                getView().showMsg("头像修改成功");
            }
        });
    }

    public void logout() {
        mModel.logout(new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Local data is cleared and login opened on failure too, so a network error still
                // ends the local session.
                mModel.deleteUserData();
                getView().startLogin("");
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                // The reply body is not examined. Any response counts as logged out.
                mModel.deleteUserData();
                getView().startLogin("");
            }
        });
    }

    public void updateBirthdate(String birthdate) {
        mModel.updateBirthdate(birthdate, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String responseStr, int resultCode) {
                BaseResult baseResult = BaseEntity.parseToT(responseStr, BaseResult.class);
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isSuccess()) {
                    getView().showMsg("修改失败");
                    return;
                }
                queryUserInfo(1);
                getView().showMsg("修改成功");
            }
        });
    }

    public void queryUserPrivateHobby() {
        mModel.queryUserPrivateHobby(new MyStringCallBack() {
            @Override
            public void onResponse(String responseStr, int resultCode) {
                super.onResponse(responseStr, resultCode);
                UserHobbyListResponse userHobbyListResponse = BaseEntity.parseToT(responseStr, UserHobbyListResponse.class);
                if (userHobbyListResponse == null) {
                    return;
                }
                // Hobbies are shown only when isState is true. A false state is ignored silently.
                if (userHobbyListResponse.isState()) {
                    getView().showUserPrivateHobby(userHobbyListResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void updateMarketIntegralSurvey() {
        mModel.updateMarketIntegralSurvey(new MyStringCallBack() {
            @Override
            public void onResponse(String responseStr, int resultCode) {
                super.onResponse(responseStr, resultCode);
            }
        });
    }

    public void queryIdCard() {
        mModel.queryIdCard(new MyStringCallBack() {
            @Override
            public void onResponse(String responseStr, int resultCode) {
                super.onResponse(responseStr, resultCode);
                // The progress bar is hidden before parsing, so early returns below leave it
                // hidden.
                getView().hideProgressBar();
                UserInfoResponse userInfoResponse = BaseEntity.parseToT(responseStr, UserInfoResponse.class);
                if (userInfoResponse == null) {
                    return;
                }
                // The ID card reuses UserInfoResponse. A false state leaves the view's current
                // value unchanged.
                if (!userInfoResponse.isState()) {
                    return;
                }
                getView().setIdCard(userInfoResponse.getData().getIdCard());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    public void updateIdCard(String idCard) {
        mModel.updateIdCard(idCard, new MyStringCallBack() {
            @Override
            public void onResponse(String responseStr, int resultCode) {
                super.onResponse(responseStr, resultCode);
                // The reply is not parsed. Any response hides the bar and reloads the ID card
                // through queryIdCard, whose callback shows the stored value.
                getView().hideProgressBar();
                queryIdCard();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }
}
