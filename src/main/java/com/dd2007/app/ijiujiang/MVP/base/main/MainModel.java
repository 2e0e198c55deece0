/*
 * Builds and sends the main screen's HTTP requests. Each method reads the current user or selected
 * home from BaseApplication, fills a form or JSON body, and passes the presenter's callback to
 * execute, so parsing happens in the presenter. Several methods return without sending anything
 * when required data is missing, and then the callback is never called. The door-guard calls sign
 * their parameters with SignUtils and send the result as a "sign" header.
 */
package com.dd2007.app.ijiujiang.MVP.base.main;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class MainModel extends BaseModel implements MainContract.Model {

    /**
     * baseUrl is handed straight to BaseModel.
     */
    public MainModel(String className) {
        super(className);
    }

    @Override
    public void findHome(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        UserBean userBean = BaseApplication.getUser_2();
        // Sent only when a user is present, with 4000 ms write, read and connect timeouts. Without
        // a user, neither a request nor a callback happens.
        if (ObjectUtils.isNotEmpty(userBean)) {
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_app.listPropertys)
                    .addParams("mobile", userBean.getPhone())
                    .addParams("mobileToken", userBean.getMobileToken())
                    .addParams("type", "0")
                    .build()
                    .writeTimeOut(4000)
                    .readTimeOut(4000)
                    .connTimeOut(4000)
                    .execute(callback);
        }
    }

    @Override
    public void checkShowNoticeUser(BasePresenter.MyStringCallBack callback) {
        UserHomeBean.DataBean basicBean = BaseApplication.getHomeDetailBean();
        if (ObjectUtils.isNotEmpty(basicBean)) {
            // Both projectId and spaceId of the selected home are required; if either is empty,
            // nothing is sent.
            if (ObjectUtils.isNotEmpty(basicBean.getProjectId()) && ObjectUtils.isNotEmpty(basicBean.getSpaceId())) {
                initBaseOkHttpPOST()
                        .url(UrlStore.DDY.dindo_user.checkNoticeUser)
                        .addParams("projectId", basicBean.getProjectId())
                        .addParams("spaceId", basicBean.getSpaceId())
                        .build().execute(callback);
            }
        }

    }

    @Override
    public void checkExamineFailDialog(BasePresenter.MyStringCallBack callback) {
        // Requires a selected home with a projectId and a user with a dianduyunUserId; otherwise
        // no request is made.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2()) && ObjectUtils.isNotEmpty(BaseApplication.getUser_2().getDianduyunUserId())) {
                initBaseOkHttpPOST()
                        .url(UrlStore.DDY.dindo_user.user_examine_fail)
                        .addParams("appUserId", BaseApplication.getUser_2().getDianduyunUserId())
                        .addParams("projectId", BaseApplication.getHomeDetailBean().getProjectId())
                        .build().execute(callback);
            }
        }
    }

    @Override
    public void popImg(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        // Adds no form fields of its own.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_chat.popImg)
                .build()
                .execute(callback);
    }

    @Override
    public void checkUpdate(String curVer, String appId, String versionCode, BasePresenter<MainContract.View>.MyStringCallBack callback) {
        // JSON body: the base map plus system type, version name, package name and version code
        // read from AppUtils.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST();
        postStringBuilder.url(UrlStore.UserCenter.checkVersion);
        Map map = BaseMap.getInstance().getBaseMap();
        map.put("systemType", "android");
        map.put("version", AppUtils.getAppVersionName());
        map.put("appId", AppUtils.getAppPackageName());
        map.put("versionCode", AppUtils.getAppVersionCode());
        postStringBuilder.content(GsonUtils.getInstance().toJson(map));
        // The body is declared as UTF-8 JSON, unlike the form posts in the rest of this class.
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        postStringBuilder.build().execute(callback);
    }

    @Override
    public void appQueryGuard(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        String url = UrlStore.Smart.DoorNew2.appQueryGuard;
        // When AppConfig.modeSwitch is 1, no request is made and the callback never fires.
        if (AppConfig.modeSwitch == 1) {
            return;
        }

        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);
        Map<String, String> params = SignUtils.getMapParams();
        params.put("mobile", BaseApplication.getUser_2().getPhone());
        // Becomes the selected home's projectId when there is one, otherwise an empty string.
        String filterSwitch = "";
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            filterSwitch = BaseApplication.getHomeDetailBean().getProjectId();
        }
        params.put("projectId", filterSwitch);
        params.put("appType", "ZXQ");

        // 只提交非空参数
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // isNotEmpty on a String rejects both null and "". For example, projectId "" is left
            // out of the form, while the params map passed to generateSignature still holds it.
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
            }
        }

        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        // The signature travels as a "sign" header, not as a form field.
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(callback);
    }

    @Override
    public void addOpenRecord(Map<String, String> recordMap, BasePresenter<MainContract.View>.MyStringCallBack callback) {
        String url = UrlStore.Smart.DoorNew2.addOpenRecord;
        // The caller's map is both the form source and the signing input; this method only reads
        // it.
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);

        for (Map.Entry<String, String> entry : recordMap.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
            }
        }

        String sign = SignUtils.generateSignature(recordMap, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(callback);
    }

    @Override
    public void queryUserImAccount(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        UserBean userBean = BaseApplication.getUser_2();
        // No user means no request and no callback.
        if (ObjectUtils.isEmpty(userBean)) {
            return;
        }
        String url = UrlStore.DDY.dindo_chat.openGroup;
        // A missing userId or phone is sent as an empty string rather than leaving the field out.
        initBaseOkHttpPOST().url(url)
                .addParams("userType", "0")
                .addParams("userId", ObjectUtils.isEmpty(userBean.getUserId()) ? "" : userBean.getUserId())
                .addParams("mobile", ObjectUtils.isEmpty(userBean.getPhone()) ? "" : userBean.getPhone())
                .addParams("source", "ZXQ")
                .build()
                .execute(callback);
    }

    @Override
    public void queryNotReadCount(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        String url = UrlStore.UserCenter.queryNotReadCount;
        // GET with messageType "-1". queryNotReadCountDDY sends the same value by POST to a
        // different endpoint.
        initBaseOkHttpGET().url(url)
                .addParams("messageType", "-1")
                .build()
                .execute(callback);
    }

    @Override
    public void queryNotReadCountDDY(BasePresenter<MainContract.View>.MyStringCallBack callback) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_message.getDdlifeNoReadNumTotal)
                .addParams("messageType", "-1")
                .build()
                .execute(callback);
    }

    @Override
    public void getMessageCount(BasePresenter<MainContract.View>.MyStringCallBack callback) {

    }


}
