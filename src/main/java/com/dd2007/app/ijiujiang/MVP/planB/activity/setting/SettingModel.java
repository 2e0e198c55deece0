/*
 * Builds the network requests behind the settings screen: a version check sent as a JSON body, and
 * two form posts that read and write the user's sound setting. Each method only assembles and
 * sends a request, and the parsed result reaches the presenter through the MyStringCallBack passed
 * in.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting;

import com.dd2007.app.ijiujiang.MVP.planA.activity.setting.SettingContract;
import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class SettingModel extends BaseModel implements SettingContract.Model {


    public  SettingModel(String className) {
        super(className);
    }

    //apk版本更新接口
    @Override
    public void checkUpdate(String systemType, String version, String appId, BasePresenter<SettingContract.View>.MyStringCallBack myStringCallBack){
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.UserCenter.checkVersion);

        // The version-check body carries the installed app's own version name, package name and
        // version code, read through AppUtils, with systemType fixed to android, on top of the
        // common fields from BaseMap.
        Map map = BaseMap.getInstance().getBaseMap();
        map.put("systemType","android");
        map.put("version", AppUtils.getAppVersionName());
        map.put("appId",AppUtils.getAppPackageName());
        map.put("versionCode", AppUtils.getAppVersionCode());

        String json_ = GsonUtils.getInstance().toJson(map);
        // The map is serialised with Gson and posted as a UTF-8 JSON body rather than as form
        // fields, unlike the two sound-setting requests below.
        postStringBuilder.content(json_).mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(myStringCallBack);
    }

    //查询用户声音设置
    @Override
    public void queryUserSetting(BasePresenter<SettingContract.View>.MyStringCallBack myCallback){
        // Needs a logged-in user: getUser_2 supplies the id and phone sent as userId and mobile,
        // and a null user throws here.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.queryUserSetting)
                .addParams("userType","0")
                .addParams("userId",user.getUserId())
                .addParams("mobile",user.getPhone())
                .addParams("source","ZXQ")
                .build().execute(myCallback);
    }

    //更新用户声音设置
    @Override
    public void updateUserSetting(String usersoundonoroff, BasePresenter<SettingContract.View>.MyStringCallBack myCallback){
        // Sends the same identifying fields as queryUserSetting plus the new value, passed through
        // as the caller's string.
        UserBean user = BaseApplication.getUser_2();
        initBaseOkHttpCosPOST()
                .url(UrlStore.UserCenter.updateUserSetting)
                .addParams("userType","0")
                .addParams("userId",user.getUserId())
                .addParams("mobile",user.getPhone())
                .addParams("source","ZXQ")
                .addParams("usersoundonoroff",usersoundonoroff)
                .build().execute(myCallback);
    }

}
