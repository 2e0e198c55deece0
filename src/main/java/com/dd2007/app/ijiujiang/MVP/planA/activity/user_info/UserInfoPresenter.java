/*
 * Handles the user info screen. Each public method asks UserInfoModel to make a request, and its
 * callback parses the JSON text with BaseEntity.parseToT and passes the outcome to the view
 * through getView(). A response that cannot be parsed is dropped without telling the view. When a
 * profile edit succeeds, queryUserInfo runs again so the screen shows the server's values.
 * queryUserInfo is also the only method that writes the cached profile from which updatePersonInfo
 * takes the user id. Logout clears local user data and opens login whether or not the server call
 * succeeds.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserHobbyListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserInfoResponse;

import okhttp3.Call;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter , BasePresenter.DDStringCallBack {

    /**
     * Created in the constructor with the caller's tag and used for every request.
     */
    private UserInfoContract.Model mModel;
    /**
     * Last profile from a successful queryUserInfo. It stays null until then and is not cleared
     * when a later query fails.
     */
    private UserInfoResponse.DataBean userInfo;
    public UserInfoPresenter(String tag) {
        mModel = new UserInfoModel(tag);
    }

    /**
     * 获取用户的数据
     */
    public void queryUserInfo(){
        mModel.queryUserInfo(new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                UserInfoResponse userInfoResponse = BaseEntity.parseToT(response , UserInfoResponse.class);
                if (userInfoResponse == null){
                    return;
                }
                if (!userInfoResponse.isSuccess()){
                    // Joining with "" passes the text "null" rather than a null reference when the
                    // server sends no message.
                    getView().showErrorMsg("" + userInfoResponse.getMsg());
                    return;
                }
                // Cached before the view is updated, so updatePersonInfo can send this profile's
                // id.
                userInfo = userInfoResponse.getData();
                getView().setUserInfo(userInfoResponse.getData());
            }
        });
    }

    public void updateUserWX(){
        mModel.updateUserWX(new MyStringCallBack(){

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                getView().hideProgressBar();
            }

            @Override
            public void onResponse(String response, int id) {
                // Hidden before parsing, so the progress bar is cleared even when the response
                // cannot be read and the method returns early.
                getView().hideProgressBar();
                BaseResult baseResponse = BaseEntity.parseToT(response , BaseResult.class);
                if (baseResponse == null){
                    return;
                }
                // The view receives only the success flag. Any server message is not passed on.
                getView().updateUserWX(baseResponse.isSuccess());
            }
        });
    }


    public void updatePersonInfo(String type , String value){
        // userInfo stays null until queryUserInfo has succeeded; a null id is passed then.
        mModel.updatePersonInfo(userInfo == null ? null : userInfo.getId(), type, value, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResponse = BaseEntity.parseToT(response ,  BaseResult.class);
                if (baseResponse == null){
                    return;
                }
                if (!baseResponse.isSuccess()){
                    getView().showMsg("修改失败");
                    return;
                }
                // This only starts the refresh, which finishes later, so the success message
                // appears before the new values are shown.
                queryUserInfo();
                getView().showMsg("修改成功");
            }
        });
    }

    public void uploadPerionPhoto(String userId , String newIconUrl){
        mModel.uploadPerionPhoto(userId, newIconUrl, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                // The upload answer is parsed as DataStringBean, unlike the other edits, which are
                // parsed as BaseResult.
                DataStringBean dataStringBean = BaseEntity.parseToT(response , DataStringBean.class);
                if (dataStringBean == null){
                    return;
                }
                if (!dataStringBean.isSuccess()){
                    getView().showMsg("头像修改失败");
                    return;
                }
                queryUserInfo();
                getView().showMsg("头像修改成功");
            }
        });
    }

    public void logout(){
        mModel.logout(new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The error path does the same as onResponse: local data is removed first, then
                // login is opened.
                mModel.deleteUserData();
                getView().startLogin("");
            }

            @Override
            public void onResponse(String response, int id) {

                // The response body is not inspected, so any answer from the server counts as a
                // completed logout.
                mModel.deleteUserData();
                getView().startLogin("");
            }
        });
    }

    public void updateBirthdate(String birthdate){
        mModel.updateBirthdate(birthdate, new MyStringCallBack(){
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResult baseResponse = BaseEntity.parseToT(response ,  BaseResult.class);
                if (baseResponse == null){
                    return;
                }
                if (!baseResponse.isSuccess()){
                    getView().showMsg("修改失败");
                    return;
                }
                queryUserInfo();
                getView().showMsg("修改成功");
            }
        });
    }

    public void queryUserPrivateHobby(){
        mModel.queryUserPrivateHobby(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                UserHobbyListResponse userHobbyListResponse = BaseEntity.parseToT(response , UserHobbyListResponse.class);
                if (userHobbyListResponse == null){
                    return;
                }
                // This endpoint reports success through isState rather than isSuccess. When
                // isState is false, nothing is shown.
                if (userHobbyListResponse.isState()){
                    getView().showUserPrivateHobby(userHobbyListResponse.getData());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }


    @Override
    public void onResponse(String response, int id) {

    }

    @Override
    public void onError(String error, int states, int id) {

    }


    public void updateMarketIntegralSurvey(){
        mModel.updateMarketIntegralSurvey(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
            }
        });
    }

    public void queryIdCard(){
        mModel.queryIdCard(new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Hidden before parsing, so an unreadable answer or a false state still clears the
                // progress bar.
                getView().hideProgressBar();
                UserInfoResponse userInfoResponse = BaseEntity.parseToT(response , UserInfoResponse.class);
                if (userInfoResponse == null){
                    return;
                }
                if (!userInfoResponse.isState()){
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

    public void updateIdCard(String idCard){
        mModel.updateIdCard(idCard, new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The update response is not inspected. The ID number is queried again so the view
                // shows whatever the server now holds.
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
