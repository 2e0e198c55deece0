/*
 * Builds the visitor-authorisation request as a form POST: the four call values are added to the
 * base parameter map from SignUtils, every entry is sent as a form field, and the same map is
 * signed, so the "sign" header covers exactly the fields sent. The presenter's callback receives
 * the raw answer; nothing is parsed here.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.TalkBackPackage.authorization;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class AuthorizationModel extends BaseModel implements AuthorizationContract.Model {
    public AuthorizationModel(String token) {
        super(token);
    }

    /**
     * 访客授权: signed form POST with the call's device, visitor picture, property and house.
     */
    @Override
    public void createVisitorAuth(String deviceId, String visitorFaceUrl, String propertyId, String houseId, BasePresenter<AuthorizationContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.createVisitorAuth);
        Map<String, String> params = SignUtils.getMapParams();
        params.put("deviceId", deviceId);
        params.put("visitorFaceUrl", visitorFaceUrl);
        params.put("propertyId", propertyId);
        params.put("houseId", houseId);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Concatenating with "" turns a null value into the text "null" instead of failing.
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        //        计算签名
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(myStringCallBack);
    }
}
