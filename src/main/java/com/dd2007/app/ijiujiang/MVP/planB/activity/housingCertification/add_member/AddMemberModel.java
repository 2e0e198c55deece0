/*
 * Sends the HTTP requests behind adding a tenant or household member: saving the person, fetching
 * QR codes, getting a captcha code and an SMS code, uploading a face photo and loading saved
 * certification info. Each method builds one request from the base builders, fills in parameters
 * and hands the reply to the caller's callback, and the class keeps no state of its own. Several
 * methods first drop parameters whose value is empty. Some also compute a signature over the
 * parameter map with SignUtils and send it in a "sign" header.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.add_member;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;

public class AddMemberModel extends BaseModel implements AddMemberContract.Model {
    public AddMemberModel(String baseUrl) {
        super(baseUrl);
    }

    /**
     * 添加租客成员
     *
     * @param map
     * @param callBack
     */
    @Override
    public void insterTenant(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        // Unlike the other save call, this one posts a JSON body rather than form fields.
        PostStringBuilder builder = initBaseStringOkHttpPOST();
        builder.url(UrlStore.DDY.dindo_user.saveTenant);
        //整理参数
        Map map1 = new HashMap();
        // Empty values are left out of the JSON; for example {"name":"A","remark":""} is sent as
        // {"name":"A"}.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                map1.put(entry.getKey(), entry.getValue());
            }
        }
        String json = GsonUtils.getInstance().toJson(map1);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        builder.content(json).mediaType(mediaType);
        builder.build().execute(callBack);
    }

    /**
     * 添加成员
     *
     * @param map
     * @param callBack
     */
    @Override
    public void insterMember(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.saveMember);
        // This writes into the caller's map, so "appType" stays in it after the call and is both
        // sent and signed.
        map.put("appType", "ZXQ");
        //整理参数
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        // The signature is computed from the whole map, including any empty-valued entries the
        // loop above did not send.
        String sign = SignUtils.generateSignature(map, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign).build().execute(callBack);
    }

    /**
     * 获取业主添加的租客/家庭成员的二维码
     *
     * @param map
     * @param callBack
     */
    @Override
    public void getUserCertificationCode(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.getUserCertificationCode);
        // Same steps as insterMember: tag the caller's map, send only the non-empty values, then
        // sign the whole map.
        map.put("appType", "ZXQ");
        //整理参数
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        String sign = SignUtils.generateSignature(map, "SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign).build().execute(callBack);
    }

    @Override
    public void getTenantCode(Map<String, String> map, BasePresenter.MyStringCallBack callBack) {
        // No "appType" and no "sign" header are added here, unlike the other QR code request.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.tenantCode);
        //整理参数
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }
        builder.build().execute(callBack);
    }



    @Override
    public void getCode(Callback<String> callback) {
        // No parameters are sent. The raw Callback lets the caller read the response headers as
        // well as the body.
        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        builder.url(UrlStore.DDY.dindo_user.userGetCode);
        builder.build().execute(callback);
    }

    @Override
    public void upUserFaceFile(String projectId, String upFileName, String mobile, BasePresenter.MyStringCallBack callBack) {
        // The upload name is the last path segment; "/sdcard/a/face.jpg" gives "face.jpg", and a
        // path with no "/" is used whole.
        String[] split = upFileName.split("/");
        String fileName = split[split.length - 1];
        File file = new File(upFileName);
        // The project id goes out twice, as a form field and as the "Project-Id" header.
        PostFormBuilder postFormBuilder = initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_face.upUserFaceFile)
                .addFile("file", fileName, file)
                .addParams("projectId", projectId)
                .addParams("mobile", mobile)
                .addHeader("Project-Id", projectId);
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void getAuthenticationCode(String mobile, String code, String randomstr, BasePresenter.MyStringCallBack callBack) {
        // The request time in milliseconds is part of the signed map, so each send gets a
        // different signature.
        String requestStartTime = String.valueOf(TimeUtils.getNowMills());
        PostFormBuilder builder = initBaseOkHttpNoParamPOST();
        builder.url(UrlStore.DDY.dindo_user.userSendSmsCode);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("appType", "ZXQ");
        map.put("type", "0");
        map.put("requestStartTime", requestStartTime);
        map.put("code", code);
        map.put("randomStr", randomstr);
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            // Joining with "" turns a null code or randomstr into the text "null", while the
            // signed map keeps the null.
            builder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // This request is signed with a different key string from the member and QR code requests.
        String sign = SignUtils.generateSignature(map, "SMS_SIGN_SECRET_PLACEHOLDER");
        builder.addHeader("sign", sign);
        builder.build().execute(callBack);
    }

    @Override
    public void certifyInfoEcho(String mobile, BasePresenter.MyStringCallBack callBack) {
        // A GET with the mobile number as its only query parameter.
        GetBuilder builder = initBaseOkHttpGET().url(UrlStore.DDY.dindo_user.certifyInfoEcho);
        builder.addParams("mobile",mobile).build().execute(callBack);
    }
}
