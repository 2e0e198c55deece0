/*
 * Builds signed form POST requests for three house-certification endpoints: fetching the
 * add-member QR code, inserting a member, and requesting a verification code. Each method adds
 * appType "ZXQ" and computes a signature over the parameter map. It sends that signature as the
 * "sign" header and hands the caller's callback to execute, so results arrive asynchronously in
 * the presenter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.housingCertification.add_member;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：房屋认证的Model类
 */
public class AddMemberModel extends BaseModel implements AddMemberContract.Model {
    public AddMemberModel(String tag) {
        super(tag);
    }

    @Override
    public void getAddMemberEWM(Map<String, String> params, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.House.creatOrCode);
        // Written into the caller's map, so appType is both sent and covered by the signature; the
        // caller's map is modified as a side effect.
        params.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with null or empty values are left out of the form body.
            if(ObjectUtils.isNotEmpty(entry.getValue())){
                builder.addParams(entry.getKey(),entry.getValue());
            }
        }
        // Signs the whole map, including any empty-valued entries that were not added to the form.
        String sign = SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER");
        builder.addHeader("sign", sign).build().execute(callback);
    }

    @Override
    public void insterMember(Map<String, String> params, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.House.insertMember);
        params.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if(ObjectUtils.isNotEmpty(entry.getValue())){
                builder.addParams(entry.getKey(),entry.getValue());
            }
        }
        // Same signing order as the QR request: the map is complete, with appType, before the
        // signature is computed.
        String sign = SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER");
        builder.addHeader("sign", sign).build().execute(callback);
    }

    @Override
    public void getAuthenticationCode(String mobile, BasePresenter.MyStringCallBack callback) {
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.House.getVerificationCode);

        // Only mobile and appType are sent here, so the signature covers exactly the two form
        // fields below.
        Map<String, String> params = new HashMap<>(1);
        params.put("mobile",mobile);
        params.put("appType", "ZXQ");
        String sign = SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER");
        // Unlike the other two methods, mobile is added without an emptiness check, so an empty
        // number is still sent.
        builder.addParams("mobile",mobile);
        builder.addParams("appType", "ZXQ");

        builder.addHeader("sign", sign);
        builder.build().execute(callback);
    }

}
