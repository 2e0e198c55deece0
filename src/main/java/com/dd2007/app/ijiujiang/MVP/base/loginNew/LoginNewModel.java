/*
 * Builds and sends the login screen's HTTP form POSTs, and stores a logged-in user. Each request
 * starts from initBaseOkHttpNoParamPOST, takes a URL from UrlStore, gets its form fields, and is
 * executed asynchronously with the caller's callback, so results come back only through that
 * callback. login picks its credential field by request type, and loginSendSms signs its
 * parameters into a header. saveUserInfo writes the user to BaseApplication and to local storage.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>描述：登录模块MVP 之Model层</p>
 */
public class LoginNewModel extends BaseModel implements LoginNewContract.Model {

    public LoginNewModel(String className) {
        super(className);
    }

    @Override
    public void login(LoginRequest request, String device,BasePresenter<LoginNewContract.View>.MyStringCallBack callback ) {

        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        // An empty mobile is sent as an empty string rather than left out. identifier is the
        // device string supplied by the caller.
        builder.url(UrlStore.DDY.dindo_app.moveAppLogin)
                .addParams("mobile", ObjectUtils.isNotEmpty(request.getMobile()) ? request.getMobile() : "")
                .addParams("identifier", device)
                .addParams("vendor", DeviceUtils.getManufacturer()) // 手机厂商
                .addParams("model", DeviceUtils.getModel()) // 手机型号
                .addParams("systemType", "Android").addParams("umToken", BaseApplication.getUmToken()).addParams("userType", "0").addParams("appType", "ZXQ")
                .addParams("appSign", "ZXQ");//APP标识
        // type chooses the credential field. With 1, request.getPsw() is sent as code. With 2, it
        // is sent as wxOpenId, with getWxLoginCheck() as wxName. Any other value, such as 0, sends
        // it as password. So for type 2, psw holds an openId, not a password.
        builder.addParams("type", request.getType() + "");
        if (request.getType() == 1) {
            builder.addParams("code", request.getPsw());
            // 微信登录的需传 type=2
        } else if (request.getType() == 2) {
            builder.addParams("wxOpenId", request.getPsw());
            builder.addParams("wxName", request.getWxLoginCheck());
        } else {
            builder.addParams("password", request.getPsw());
        }
        builder.build().execute(callback);
    }

    /**
     * 微信登录校验接口
     */
    @Override
    public void wxLoginCheck(String openid, String wxName, BasePresenter<LoginNewContract.View>.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        // Posts the openid and name with a fixed type=2. The outcome reaches the caller only
        // through callback.
        builder.url(UrlStore.DDY.dindo_app.wxLoginCheck)
                .addParams("wxOpenId", openid)
                .addParams("wxName", wxName)
                // 参数 appType，值写死 ZXQ
                .addParams("appType", "ZXQ")
                .addParams("type", "2");
        builder.build().execute(callback);
    }

    /**
     * 获取验证码
     *
     * @param callback
     */
    @Override
    public void getCode(Callback<String> callback) {
        // Sent with no form fields. LoginNewPresenter.getCode reads a random-string header from
        // the reply as well as the body.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        builder.url(UrlStore.DDY.dindo_app.getCode);

        builder.build().execute(callback);
    }

    @Override
    public void loginSendSms(LoginRequest request, BasePresenter<LoginNewContract.View>.MyStringCallBack callback) {
        // Millisecond timestamp, sent as requestStartTime and included in the signature.
        String currentTime = String.valueOf(TimeUtils.getNowMills());

        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        builder.url(UrlStore.DDY.dindo_app.loginSendSms);
        Map<String, String> paramsAll = new HashMap<>();
        paramsAll.put("mobile", request.getMobile());
        paramsAll.put("appType", "ZXQ");
        paramsAll.put("type", "0");
        paramsAll.put("requestStartTime", currentTime);
        paramsAll.put("code", request.getCode());
        paramsAll.put("randomStr", request.getRandomstr());

        // Only non-empty values become form fields. A null code or randomStr is simply left out of
        // the body.
        for (Map.Entry<String, String> stringObjectEntry : paramsAll.entrySet()) {
            if (ObjectUtils.isNotEmpty(stringObjectEntry.getValue())) {
                builder.addParams(stringObjectEntry.getKey() + "", stringObjectEntry.getValue() + "");
            }
        }
        // The signature covers all six map entries, including any skipped above. It is sent as the
        // sign header, not as a form field.
        String sign = SignUtils.generateSignature(paramsAll, "SIGN_KEY_PLACEHOLDER");
        builder.addHeader("sign", sign);

        builder.build().execute(callback);
    }

    @Override
    public void saveUserInfo(UserBean userBean) {
        // Sets the uid and the user on BaseApplication in memory, then persists the user through
        // ORMUtils.
        BaseApplication.setUid(userBean.getUid());
        BaseApplication.setUser(userBean);
        ORMUtils.saveUserInfo(userBean);
    }
}
