/*
 * Builds the signed requests of the key list screen. Each public method fills a parameter map from
 * SignUtils.getMapParams, adds its own fields, and hands the map to postSigned. postSigned copies
 * the map into form fields and puts a signature of it in the sign header before sending. Results
 * reach the presenter only through the given callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

/**
 * Signed form POSTs of the key list screen (door list, cloud open, open record, password and code
 * requests).
 */
public class MyKeysListModel extends BaseModel implements MyKeysListContract.Model {

    public MyKeysListModel(String className) {
        super(className);
    }

    /**
     * Adds every entry of the map as a form field and signs the same map.
     */
    private void postSigned(String url, Map<String, String> mapParams, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // Concatenating with an empty string makes every key and value a String, so a null
            // becomes the text null.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The signature is computed over the same map just copied to the form, so any field added
        // after this point would go unsigned.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void appGuard(BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        mapParams.put("appType", "ZXQ");
        // With no current house, or a house without a project id, an empty projectId is sent
        // rather than the field being left out.
        mapParams.put("projectId", ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                ? BaseApplication.getHomeDetailBean().getProjectId() : "");
        postSigned(UrlStore.DDY.DDY_GUARD.myKeys, mapParams, callBack);
    }

    @Override
    public void addOpenRecord(Map<String, String> map, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        // The caller's map is sent and signed as given; nothing is added here.
        postSigned(UrlStore.Smart.DoorNew2.addOpenRecord, map, callBack);
    }

    @Override
    public void openDoor(MyLocksNewBean.GuardListBean entity, Integer ladderNum, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("deviceId", entity.getGuardId());
        mapParams.put("deviceNumber", entity.getDeviceNumber());
        // ladderNum is sent as text: 0, the building door, becomes "0", and floor 5 becomes "5".
        mapParams.put("ladderNum", ladderNum + "");
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        mapParams.put("appType", "ZXQ");
        // The device is identified twice: by its guard id as deviceId and by its device number.
        postSigned(UrlStore.DDY.dindo_guard.openDoor2, mapParams, callBack);
    }

    /**
     * Left empty like the door tab's model: nothing is sent and the callback is never called.
     */
    @Override
    public void addPalyAndConsumptionByApp(String adsenseId, String adsenseUpType, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {

    }

    @Override
    public void getAuthenticationCode(SetPswRequest setPswRequest, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        // Only the phone is read from setPswRequest.
        mapParams.put("mobile", setPswRequest.getPhone());
        mapParams.put("appType", "ZXQ");
        mapParams.put("type", "0");
        postSigned(UrlStore.DDY.dindo_user.userSendSmsCode, mapParams, callBack);
    }

    @Override
    public void getMm(String userCode, String phone, String deviceNumber, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("userCode", userCode);
        // The phone argument travels as the mobile field, like the user's own phone in the other
        // requests.
        mapParams.put("mobile", phone);
        mapParams.put("deviceNumber", deviceNumber);
        mapParams.put("appType", "ZXQ");
        postSigned(UrlStore.DDY.DDY_GUARD.queryPass, mapParams, callBack);
    }
}
