/*
 * Builds the house screen's POST requests and passes each reply to the caller's callback.
 * queryPropetyList and queryRoomList read the stored user's phone and token and fill a map from
 * SignUtils. A signature of that map is sent in a sign header. getFindWyRzParams posts a company
 * id with the base POST builder, and updateProperty sends nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyHouseModel extends BaseModel implements MyHouseContract.Model {

    // Key used to sign request parameters
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public MyHouseModel(String TAG) {
        super(TAG);
    }

    @Override
    public void queryPropetyList(String spaceId, String projectId, int zySign, BasePresenter.MyStringCallBack callBack) {
        // Both stay empty when no user is stored.
        String phone = "";
        String mobileToken = "";
        if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
            phone = BaseApplication.getUser_2().getPhone();
            mobileToken = BaseApplication.getUser_2().getMobileToken();
        }

        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_user.queryMyProperty);

        Map<String, String> mapParams = SignUtils.getMapParams();

        mapParams.put("mobile", phone);
        mapParams.put("mobileToken", mobileToken);
        mapParams.put("projectId", projectId);
        // A zySign of 0 is left out; a value such as 2 is sent as "2".
        if (zySign != 0) {
            mapParams.put("zySign", String.valueOf(zySign));
        }
        mapParams.put("appType", "ZXQ");
        // A null or empty spaceId is left out of both the form and the signed map.
        if (!TextUtils.isEmpty(spaceId)) {
            mapParams.put("spaceId", spaceId);
        }

        // Only non-empty values reach the form, so an empty phone or token from a missing user is
        // not posted, yet the whole map, empty values included, is passed to the signer.
        for (Map.Entry<String, String> entity : mapParams.entrySet()) {
            if (ObjectUtils.isNotEmpty(entity.getValue())) {
                builder.addParams(entity.getKey(), entity.getValue());
            }
        }
        String generateSignature = SignUtils.generateSignature(mapParams, SIGN_KEY);

        builder.addHeader("sign", generateSignature);
        builder.build().execute(callBack);
    }

    @Override
    public void getFindWyRzParams(String wyCompanyId, BasePresenter.MyStringCallBack callBack) {
        // A null or empty company id is sent as an empty string.
        initBaseOkHttpPOST()
                .url(UrlStore.House.findWyRzParams)
                .addParams("wyCompanyId", !ObjectUtils.isNotEmpty(wyCompanyId) ? "" : wyCompanyId)
                .build()
                .execute(callBack);
    }

    @Override
    public void queryRoomList(String type, BasePresenter.MyStringCallBack callBack) {
        String phone = "";
        String mobileToken = "";
        if (ObjectUtils.isNotEmpty(BaseApplication.getUser_2())) {
            phone = BaseApplication.getUser_2().getPhone();
            mobileToken = BaseApplication.getUser_2().getMobileToken();
        }
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.dindo_app.listPropertys);

        // Here the signed map and the posted form differ: mobileToken is posted but never put in
        // the map, and any entries SignUtils puts in the map are signed but not posted.
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", phone);
        mapParams.put("appType", "ZXQ");
        // These are posted directly even when phone or token is empty, unlike in queryPropetyList.
        builder.addParams("mobile", phone);
        builder.addParams("appType", "ZXQ");
        builder.addParams("mobileToken", mobileToken);
        if (!TextUtils.isEmpty(type)) {
            mapParams.put("type", type);
            builder.addParams("type", type);
        }
        String generateSignature = SignUtils.generateSignature(mapParams, SIGN_KEY);
        builder.addHeader("sign", generateSignature);
        builder.build().execute(callBack);

    }

    @Override
    public void updateProperty(Map<String, String> maps, BasePresenter.MyStringCallBack callBack) {

    }


}
