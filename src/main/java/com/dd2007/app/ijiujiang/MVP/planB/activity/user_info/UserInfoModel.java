/*
 * Sends the user-profile HTTP requests behind the user-info screen and clears locally stored user
 * data on request. Each request method picks an endpoint from UrlStore, adds its form fields or
 * file, and hands the caller's MyStringCallBack to execute, so all parsing happens in the caller.
 * Two builders are used: initBaseOkHttpCosPOST for the WeChat, user query and ID-card calls, and
 * initBaseOkHttpPOST for the rest.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.io.File;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    /**
     * urlType goes to BaseModel unchanged.
     */
    public UserInfoModel(String urlType) {
        super(urlType);
    }

    @Override
    public void updateUserWX(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.DDY.dindo_user.updateUserWX).build().execute(callBack);
    }

    @Override
    public void queryUserInfo(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.DDY.dindo_user.UpdateAppUser).build().execute(callBack);
    }

    @Override
    public void updatePersonInfo(String userId, String type, String value, BasePresenter<UserInfoContract.View>.MyStringCallBack callback) {
        // Maps the type code to the server field name: "1" to name, "2" to sex, "3" to
        // shopAddress. Any other code leaves field empty, so value is posted under an empty name.
        // A null type throws NullPointerException at the switch.
        String field = "";
        switch (type) {
            case "1":
                field = "name";
                break;
            case "2":
                field = "sex";
                break;
            case "3":
                field = "shopAddress";
                break;
        }
        // Uses the same UpdateUserInfo endpoint as updateBirthdate. For example, type "2" with
        // value "1" posts sex=1.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_user.UpdateUserInfo).addParams(field,value).build().execute(callback);
    }

    @Override
    public void uploadPerionPhoto(String userId, String file, BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        // The upload name is the text after the last '/'. For example, "/sdcard/pics/me.jpg" gives
        // "me.jpg". A path with no '/' is used whole.
        String[] filePaths = file.split("/");
        String name = filePaths[filePaths.length - 1];

        File upfile = new File(file);

        // The file goes as a multipart part named "file".
        initBaseOkHttpPOST().addFile("file", name, upfile).url(UrlStore.DDY.dindo_user.UpdateAvatar).build().execute(callBack);

    }

    @Override
    public void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_app.logout).build().execute(callBack);
    }

    @Override
    public void deleteUserData() {
        // Local only: no request is sent and no callback runs.
        ORMUtils.clearUserInfo();
    }

    @Override
    public void updateBirthdate(String birthdate, BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_user.UpdateUserInfo).addParams("birthday",birthdate).build().execute(callBack);
    }

    @Override
    public void queryUserPrivateHobby(BasePresenter<UserInfoContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.UserCenter.queryUserPrivateHobby).build().execute(callBack);
    }

    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack callBack) {
    }

    @Override
    public void queryIdCard(BasePresenter.MyStringCallBack callBack) {
        // mobile is read from BaseApplication.getUser_2() when the call is made. If that returns
        // null, this throws before any request is built.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryIdCard)
                .addParams("mobile",BaseApplication.getUser_2().getPhone())
                .build()
                .execute(callBack);
    }

    @Override
    public void updateIdCard(String idCard, BasePresenter.MyStringCallBack callBack) {
        // Sends the same current-user mobile as queryIdCard, plus the new idCard.
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.updateIdCard)
                .addParams("mobile", BaseApplication.getUser_2().getPhone())
                .addParams("idCard",idCard)
                .build()
                .execute(callBack);
    }
}
