/*
 * Sends the three door requests of the open-door screen. openGuard and openDoor each build a
 * parameter map from the key bean and the logged-in user from BaseApplication, post it as a form
 * and put a signature of that map in a "sign" header. updateSuperScreenShareRecord reports a
 * visitor-share open result with no signature. Each call hands the server's answer to the
 * presenter's callback unchanged.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;

import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class OpenDoorModel extends BaseModel implements OpenDoorContract.Model{
    public OpenDoorModel(String tag) {
        super(tag);
    }

    @Override
    public void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack) {
        // A logged-in user is required here; with no user, the name lookup further down throws
        // NullPointerException.
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        // Without a current home, the address and unit are sent as empty strings, so the loop
        // below leaves them out of the form.
        String houseAddress = "";
        String unintId = "";
        if (homeDetailBean != null) {
            // The four names are joined in this order with no separator; a null part becomes the
            // text "null".
            houseAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            homeDetailBean.getHouseId();
            unintId = homeDetailBean.getUnintId();
        }
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard);
        // Whatever entries SignUtils puts in this map are sent and signed along with the ones
        // added here.
        Map<String, String> mapParams = SignUtils.getMapParams();
        // An empty floor is not even signed, unlike the other empty values.
        if (!TextUtils.isEmpty(openFloor)) {
            mapParams.put("openFloor", openFloor);
        }
        mapParams.put("deviceId", guardBean.getGuardId());
        mapParams.put("userType", userType);
        mapParams.put("houseId", guardBean.getHouseId());
        mapParams.put("unitId", unintId);
        mapParams.put("houseAddress", houseAddress);
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("appType", "ZXQ");
        mapParams.put("name", ObjectUtils.isNotEmpty(user.getUserName()) ? user.getUserName() : "");
        mapParams.put("mobile", user.getPhone());
        mapParams.put("userId", user.getUserId());
        // Only a visitor-share key, userType "2", carries its share record, start time and visitor
        // phone.
        if ("2".equals(userType)) {
            mapParams.put("shareRecordId", guardBean.getShareRecordId());
            mapParams.put("startTime", guardBean.getStartTime());
            mapParams.put("visiterPhone", guardBean.getVisiterPhone());
        }
        // only non-empty values are sent, but all of them go into the signature
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (ObjectUtils.isNotEmpty((CharSequence) value)) {
                builder.addParams(key + "", value + "");

            }
        }
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_SECRET_PLACEHOLDER"));
        builder.build().execute(callBack);

    }

    /**
     * Cloud open of a key through the guard service; ladderLayer 0 is the building door, other
     * values the lift floor to light. The answer is judged by isSuccess.
     */
    @Override
    public void openDoor(MyLocksNewBean.GuardListBean guardBean, Integer ladderLayer, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack) {
        UserBean user = BaseApplication.getUser_2();
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.DDY.dindo_guard.openDoor2);
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("deviceId", guardBean.getGuardId());
        mapParams.put("deviceNumber", guardBean.getDeviceNumber());
        // The Integer becomes text, for example 0 gives "0" for the building door and a null layer
        // gives "null".
        mapParams.put("ladderNum", ladderLayer + "");
        mapParams.put("mobile", user.getPhone());
        mapParams.put("appType", "ZXQ");
        // Unlike openGuard, every entry is posted, empty ones included, because this form must
        // match the signed map exactly.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            builder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        builder.build().execute(callBack);
    }

    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String isSuccess, BasePresenter<OpenDoorContract.View>.MyStringCallBack myStringCallBack) {
        // This request uses the Cos builder and carries no signature header.
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.updateSuperScreenShareRecord);
        // openState is the isSuccess string the caller passes, so its values are the caller's
        // choice.
        builder.addParams("shareRecordId", guardListBean.getShareRecordId())
                .addParams("startTime", guardListBean.getStartTime())
                .addParams("visiterPhone", guardListBean.getVisiterPhone())
                .addParams("openState", isSuccess);
        builder.build().execute(myStringCallBack);
    }

}
