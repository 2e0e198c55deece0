/*
 * Builds the community screen's two POST requests and hands each response to the caller's
 * callback. projectNum sends the project id of the application's current home detail. getVersion
 * sends the platform name and the app's version name for a version check.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_community;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainCommunityModel extends BaseModel implements MainCommunityContract.Model {
    public MainCommunityModel(String className) {
        super(className);
    }

    @Override
    public void projectNum(BasePresenter.MyStringCallBack myStringCallBack) {
        // If there is no home detail or its project id is empty, projectId stays empty and no
        // request is sent, so the callback is never invoked.
        String projectId = "";
        if(ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())){
            projectId = BaseApplication.getHomeDetailBean().getProjectId();
        }
        if (ObjectUtils.isNotEmpty(projectId)){
            initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.projectNum)
                    .addParams("projectId", projectId)
                    .build().execute(myStringCallBack);
        }
    }

    @Override
    public void getVersion(BasePresenter.MyStringCallBack myStringCallBack) {
        // The version is read from the installed package at call time, e.g. "2.3.1" as its
        // versionName.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_chat.getVersion)
                .addParams("mobileType", "android")
                .addParams("version", AppUtils.getAppVersionName())
                .build().execute(myStringCallBack);
    }
}
