/*
 * Produces request builders for the HTTP client, tagged with the caller's class name so the
 * calling screen can cancel them as a group. The plain POST form, GET and PUT variants start from
 * builders supplied by BaseApplication and only add the tag. The NoParam and Cos variants create
 * fresh builders, add a uid cookie, and add version and token headers when a user is stored. The
 * Cos variants also add the user's phone (POST) or userId (GET) and a fixed appType parameter.
 */
package com.dd2007.app.ijiujiang.base;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

public class BaseModel {

    /**
     * May be null or empty; in that case no tag is set, and tag-based cancellation does not reach
     * these requests.
     */
    private String className;

    /**
     * 构造函数。需要tag时一定必须调用。传入调用的类的类名。
     *
     * @param className
     */
    public BaseModel(String className) {
        this.className = className;
    }

    // post协议
    public PostFormBuilder initBaseOkHttpPOST() {
        // Any headers or params come from the builder BaseApplication returns; only the tag is
        // added here.
        PostFormBuilder postFormBuilder = BaseApplication.getInstance().getOkHttpInstance();

        if (!TextUtils.isEmpty(className)) {
            postFormBuilder.tag(className);
        }

        return postFormBuilder;
    }

    // post协议
    public PostStringBuilder initBaseStringOkHttpPOST() {
        // A fresh builder that, unlike the form variants, gets no uid cookie.
        PostStringBuilder builder = new PostStringBuilder();

        if (!TextUtils.isEmpty(className)) {
            builder.tag(className);
        }

        UserBean userBean = BaseApplication.getUser_2();
        // With no stored user, no version or token headers are added, and the request carries only
        // the tag.
        if (userBean != null) {
            builder.addHeader("version", BaseApplication.getInstance().getAppVersion);
            builder.addHeader("mobileToken", userBean.getMobileToken());
            // The same mobile token is sent under two header names.
            builder.addHeader("token", userBean.getMobileToken());
        }

        return builder;
    }

    // post不带参数协议
    public PostFormBuilder initBaseOkHttpNoParamPOST() {
        PostFormBuilder postFormBuilder = new PostFormBuilder();
        // The cookie is added even when no user is stored; string concatenation turns a null uid
        // into "uid=null".
        postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            postFormBuilder.addHeader("version", BaseApplication.getInstance().getAppVersion);
            postFormBuilder.addHeader("mobileToken", userBean.getMobileToken());
            postFormBuilder.addHeader("token", userBean.getMobileToken());
        }

        if (!TextUtils.isEmpty(className)) {
            postFormBuilder.tag(className);
        }
        return postFormBuilder;
    }

    // post协议，附带手机号和app类型
    public PostFormBuilder initBaseOkHttpCosPOST() {
        PostFormBuilder postFormBuilder = new PostFormBuilder();
        postFormBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            postFormBuilder.addHeader("version", BaseApplication.getInstance().getAppVersion);
            postFormBuilder.addHeader("mobileToken", userBean.getMobileToken());
            postFormBuilder.addHeader("token", userBean.getMobileToken());
            // The phone number is added only when a user is stored, while appType below is always
            // added.
            postFormBuilder.addParams("mobile", userBean.getPhone());
        }

        if (!TextUtils.isEmpty(className)) {
            postFormBuilder.tag(className);
        }

        //  加入app类型
        postFormBuilder.addParams("appType","ZXQ");

        return postFormBuilder;
    }

    // get协议
    public GetBuilder initBaseOkHttpGET() {
        GetBuilder getBuilder = BaseApplication.getInstance().getOkHttpGet();

        if (!TextUtils.isEmpty(className)) {
            getBuilder.tag(className);
        }

        return getBuilder;
    }

    // get协议不带参数
    public GetBuilder initBaseOkHttpNoParamGET() {
        GetBuilder getBuilder = new GetBuilder();
        getBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            getBuilder.addHeader("version", BaseApplication.getInstance().getAppVersion);
            getBuilder.addHeader("mobileToken", userBean.getMobileToken());
            getBuilder.addHeader("token", userBean.getMobileToken());
        }

        if (!TextUtils.isEmpty(className)) {
            getBuilder.tag(className);
        }

        return getBuilder;
    }

    // get协议
    public GetBuilder initBaseOkHttpCosGET() {
        GetBuilder getBuilder = new GetBuilder();
        getBuilder.addHeader("Cookie", "uid=" + BaseApplication.getUid());

        UserBean userBean = BaseApplication.getUser_2();
        if (userBean != null) {
            getBuilder.addHeader("version", BaseApplication.getInstance().getAppVersion);
            getBuilder.addHeader("mobileToken", userBean.getMobileToken());
            getBuilder.addHeader("token", userBean.getMobileToken());
            getBuilder.addParams("userId", userBean.getUserId());
        }

        if (!TextUtils.isEmpty(className)) {
            getBuilder.tag(className);
        }
        // appType is added whether or not a user is stored; userId above is added only with a
        // user.
        getBuilder.addParams("appType","ZXQ");
        return getBuilder;
    }

    // put协议
    public OtherRequestBuilder initBaseOkHttpPut() {
        // Like the plain POST and GET variants, only the tag is added to the builder from
        // BaseApplication.
        OtherRequestBuilder getBuilder = BaseApplication.getInstance().getOkHttpPut();

        if (!TextUtils.isEmpty(className)) {
            getBuilder.tag(className);
        }

        return getBuilder;
    }
}
