/*
 * Builds and sends the intercom call screen's three requests and hands each raw response to the
 * presenter's string callback. The call-state and door-opening requests go through postSigned.
 * Each fills a map from SignUtils.getMapParams with its own fields plus appType, posts every entry
 * as a form field, and signs the same map into a "sign" header. The ladder query is a plain GET
 * with deviceId as its only added parameter and no signature.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.TalkBackPackage.callSuper;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

/**
 * Requests of the intercom call screen to the guard service.
 */
public class CallSuperModel extends BaseModel implements CallSuperContract.Model {

    public CallSuperModel(String className) {
        super(className);
    }

    /**
     * Adds every entry of the map as a form field and signs the same map.
     */
    private void postSigned(String url, Map<String, String> mapParams, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // The "" + concatenation turns a null key or value into the text "null", so a null
            // recordId is posted as "null" rather than passed to addParams as null.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The signature is computed after the loop from the same map, so it covers exactly the
        // fields just posted; a field added to the builder directly would go out unsigned.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void callDeviceNew(String recordId, String rtnType, String options, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("recordId", recordId);
        mapParams.put("rtnType", rtnType);
        mapParams.put("options", options);
        mapParams.put("appType", "ZXQ");
        postSigned(UrlStore.DDY.DDY_GUARD.comeCallDevice, mapParams, callBack);
    }

    @Override
    public void getCallLadderData(String deviceId, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        // Unlike the other two calls, this one is a GET with no sign header.
        initBaseOkHttpNoParamGET()
                .url(UrlStore.DDY.dindo_guard.getCallLadderData)
                .addParams("deviceId", deviceId)
                .build()
                .execute(callBack);
    }

    @Override
    public void openDoor(String deviceId, String recordId, String ladderNum, BasePresenter<CallSuperContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("deviceId", deviceId);
        mapParams.put("recordId", recordId);
        mapParams.put("ladderNum", ladderNum);
        // The caller's phone number comes from the current user held by BaseApplication, not from
        // the method's arguments.
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        mapParams.put("appType", "ZXQ");
        postSigned(UrlStore.DDY.dindo_guard.openDoor2, mapParams, callBack);
    }
}
