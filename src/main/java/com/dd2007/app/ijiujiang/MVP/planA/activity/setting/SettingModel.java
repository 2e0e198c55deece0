/*
 * Builds and sends the network requests for the settings screen: an app version check, plus a read
 * and a write of the current user's sound setting. Each method takes a presenter callback and
 * hands it to execute, so the caller handles the response. The version check sends a JSON body.
 * The two user-setting calls send form parameters through the base POST builder.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting;

import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;

public class SettingModel extends BaseModel implements SettingContract.Model {

    public SettingModel(String activityClassName) {
        super(activityClassName);
    }

    @Override
    public void checkUpdate(String systemType, String version, String appId, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack) {
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.UserCenter.checkVersion);
        // The body is filled from the running app: the literal platform name, plus AppUtils'
        // version name, package name and version code.
        Map params = BaseMap.getInstance().getBaseMap();
        params.put("systemType", "android");
        params.put("version", AppUtils.getAppVersionName());
        params.put("appId", AppUtils.getAppPackageName());
        params.put("versionCode", AppUtils.getAppVersionCode());

        // The map is serialised by GsonUtils and sent as a UTF-8 JSON body, not as form fields.
        builder
                .content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"));

        //发起请求
        RequestCall build = builder
                .build();
        build.execute(myStringCallBack);
    }

    @Override
    public void queryUserSetting(BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack) {
        // Reads the signed-in user. A null user throws here before any request is built, so this
        // must only run while a user is set.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserSetting)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "ZXQ")
                .build().execute(myStringCallBack);
    }

    @Override
    public void updateUserSetting(String soundOnOffType, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the same identity fields as queryUserSetting, plus the new sound switch value
        // exactly as the caller passed it.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.updateUserSetting)
                .addParams("userType", "0")
                .addParams("userId", user.getUserId())
                .addParams("mobile", user.getPhone())
                .addParams("source", "ZXQ")
                .addParams("usersoundonoroff",soundOnOffType)
                .build().execute(myStringCallBack);
    }
}
