/*
 * Sends the user-profile POST requests for the user info screen and hands each raw response to the
 * presenter's callback, which does all the parsing. The local work here is choosing request keys
 * and files and, in deleteUserData, clearing stored user info. The ID card requests also take the
 * current user's phone number from BaseApplication.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.user_info;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

import java.io.File;

public class UserInfoModel extends BaseModel implements UserInfoContract.Model {

    public UserInfoModel(String tag) {
        super(tag);
    }

    @Override
    public void queryUserInfo(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_user.UpdateAppUser)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateUserWX(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_user.updateUserWX)
                .build()
                .execute(myStringCallBack);
    }


    @Override
    public void updatePersonInfo(String userId, String type, String value ,  BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        // type picks which profile field the value changes: "1" is name, "2" is sex and "3" is
        // shopAddress. For example, type "2" with value v posts sex=v to UpdateUserInfo.
        String pre = "";
        switch (type){
            case "1":
                pre = "name";
                break;
            case "2":
                pre = "sex";
                break;
            case "3":
                pre = "shopAddress";
                break;
        }

        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_user.UpdateUserInfo)
                .addParams(pre , value)
                .build().execute(myStringCallBack);
    }

    @Override
    public void uploadPerionPhoto(String userId, String newIconUrl ,  BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        // The upload's file name is the last segment after the final slash, so
        // "/sdcard/DCIM/a.jpg" gives "a.jpg", and a path with no slash is used whole. The same
        // string is opened as a File, so it must be a local path.
        String[] strings = newIconUrl.split("/");
        String fileName = strings[strings.length  - 1];
        File file = new File(newIconUrl);

        initBaseOkHttpPOST()
                .addFile("file" , fileName , file)
                .url(UrlStore.DDY.dindo_user.UpdateAvatar)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void logout(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_app.logout)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void deleteUserData() {
        // Clears only the locally stored user info. The server session is ended separately by
        // logout.
        ORMUtils.clearUserInfo();
    }

    @Override
    public void updateBirthdate(String birthdate , BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_user.UpdateUserInfo)
                .addParams("birthdate" , birthdate)
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void queryUserPrivateHobby(BasePresenter<UserInfoContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.UserCenter.queryUserPrivateHobby)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateMarketIntegralSurvey(BasePresenter.MyStringCallBack myStringCallBack) {

    }

    @Override
    public void queryIdCard(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryIdCard)
                .addParams("mobile" , BaseApplication.getUser_2().getPhone())
                .build()
                .execute(myStringCallBack);

    }

    @Override
    public void updateIdCard(String idCard, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.updateIdCard)
                .addParams("mobile" , BaseApplication.getUser_2().getPhone())
                .addParams("idCard" , idCard)
                .build()
                .execute(myStringCallBack);
    }
}
