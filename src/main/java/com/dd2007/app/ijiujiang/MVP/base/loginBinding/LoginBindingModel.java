/*
 * Builds and sends three login-binding requests as POST forms from the base model's builder:
 * fetching the swipe captcha, sending an SMS code, and the login that binds a phone. Each request
 * reports to the caller's callback. The presenter supplies the captcha random string and code for
 * the SMS request. The login request's type decides which credential fields are sent, and a
 * logged-in user is persisted locally.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import android.text.TextUtils;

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
import java.util.Set;

public class LoginBindingModel extends BaseModel implements LoginBindingContract.Model {

    public LoginBindingModel(String tag) {
        super(tag);
    }

    /**
     * 获取滑动验证码
     *
     * @param callback
     */
    @Override
    public void getCode(Callback<String> callback) {
        initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_app.getCode).build().execute(callback);
    }

    /**
     * 获取验证码
     *
     * @param loginRequest
     * @param callBack
     */
    @Override
    public void loginSendSms(LoginRequest loginRequest, BasePresenter<LoginBindingContract.View>.MyStringCallBack callBack) {

        // Current time in milliseconds. It is sent as requestStartTime and is therefore also
        // covered by the signature.
        String startTime = String.valueOf(TimeUtils.getNowMills());

        PostFormBuilder stringPostBuilder = initBaseOkHttpNoParamPOST();
        stringPostBuilder.url(UrlStore.DDY.dindo_app.loginSendSms);

        // All SMS parameters go into one map first, so the same map can be both sent and signed.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", loginRequest.getMobile());
        params.put("appType", "ZXQ");
        params.put("type", "1");
        params.put("requestStartTime", startTime);
        params.put("code", loginRequest.getCode());
        params.put("randomStr", loginRequest.getRandomstr());

        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            // Entries whose value is null or empty are left out of the form. They stay in the map
            // that is passed to the signature.
            if (!ObjectUtils.isNotEmpty(entry.getValue())) {
                continue;
            }
            stringPostBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        stringPostBuilder.addHeader("sign", SignUtils.generateSignature(params, "YOUR_SIGN_KEY"));

        stringPostBuilder.build().execute(callBack);
    }

    /**
     * 登录  绑定手机号
     *
     * @param body
     * @param deviceId
     * @param callBack
     */
    @Override
    public void login(LoginRequest body, String deviceId, BasePresenter<LoginBindingContract.View>.MyStringCallBack callBack) {

        PostFormBuilder stringPostBuilder = initBaseOkHttpNoParamPOST();
        // The mobile falls back to an empty string when absent. The device and app fields are sent
        // as given.
        stringPostBuilder.url(UrlStore.DDY.dindo_app.moveAppLogin)
                .addParams("mobile", ObjectUtils.isNotEmpty(body.getMobile()) ? body.getMobile() : "")
                .addParams("identifier", deviceId)
                .addParams("vendor", DeviceUtils.getManufacturer())
                .addParams("model", DeviceUtils.getModel())
                .addParams("systemType", "Android")
                .addParams("umToken", BaseApplication.getUmToken())
                .addParams("userType", "0")
                .addParams("appType", "ZXQ")
                .addParams("appSign", "ZXQ");

        stringPostBuilder.addParams("type", "" + body.getType());
        // type decides what getPsw holds: 1 sends it as the SMS code, and 2 sends it as the WeChat
        // open id along with a WeChat name. Any other value sends it as a password, so type 3
        // sends password=getPsw().
        if (body.getType() == 1) {//手机号+验证码
            stringPostBuilder.addParams("code", body.getPsw());
        } else if (body.getType() == 2) {//微信
            stringPostBuilder.addParams("wxOpenId", body.getPsw());
            stringPostBuilder.addParams("wxName", body.getWxLoginCheck());
        } else {
            stringPostBuilder.addParams("password", body.getPsw());
        }
        // A non-empty WeChat code is added as a further code parameter, whatever the type.
        if (!TextUtils.isEmpty(body.getWxCode())) {
            stringPostBuilder.addParams("code", body.getWxCode());
        }
        stringPostBuilder.build().execute(callBack);
    }

    /**
     * 保存用户信息到本地
     */
    @Override
    public void saveUserInfo(UserBean userBean) {
        //存储用户信息
        BaseApplication.setUid(userBean.getUid());
        // The user is kept in the application object for this session and in the local database
        // through ORMUtils.
        BaseApplication.setUser(userBean);
        ORMUtils.saveUserInfo(userBean);
    }
}
