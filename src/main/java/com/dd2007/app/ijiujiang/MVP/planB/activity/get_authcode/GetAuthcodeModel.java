/*
 * Builds the three POST requests of the phone verification screens on the base model's shared
 * builder and hands each raw response to the caller's callback without reading it. getCode sends
 * no fields, and checkSmsCode posts the mobile and the typed code. sendSms gathers its form fields
 * in a map, posts only the non-empty ones and signs the map in a header.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class GetAuthcodeModel extends BaseModel implements GetAuthcodeContract.Model {

    /**
     * className is passed unchanged to BaseModel.
     */
    public GetAuthcodeModel(String className) {
        super(className);
    }

    /**
     * 获取滑动验证码
     */
    @Override
    public void getCode(Callback<String> callback) {
        initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_app.getCode).build().execute(callback);
    }

    /**
     * 发送短信验证码，参数与签名同登录页
     */
    @Override
    public void sendSms(SetPswRequest setPswRequest, String type, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack callBack) {
        // Current time in milliseconds as a string; it goes out as requestStartTime and so is also
        // part of what the sign header is built from.
        String startTime = String.valueOf(TimeUtils.getNowMills());

        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        builder.url(UrlStore.DDY.dindo_app.loginSendSms);

        Map<String, String> params = new HashMap<>();
        params.put("mobile", setPswRequest.getPhone());
        params.put("appType", "ZXQ");
        params.put("type", type);
        params.put("requestStartTime", startTime);
        params.put("code", setPswRequest.getCode());
        params.put("randomStr", setPswRequest.getRandomstr());

        // Entries whose value is null or empty are not posted, so a request without a captcha code
        // or random string simply omits those fields.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey() + "", entry.getValue() + "");
            }
        }
        // The sign header is generated from the whole params map filled above, so it has to come
        // after every put.
        builder.addHeader("sign", SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER"));
        builder.build().execute(callBack);
    }

    /**
     * 校验短信验证码
     */
    @Override
    public void checkSmsCode(String phone, String smsCode, BasePresenter<GetAuthcodeContract.View>.MyStringCallBack callBack) {
        // No sign header here, unlike sendSms: only mobile and code are posted to the user
        // service's check URL.
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.DDY.dindo_user.vaildMobileSmsCode)
                .addParams("mobile", phone)
                .addParams("code", smsCode)
                .build()
                .execute(callBack);
    }
}
