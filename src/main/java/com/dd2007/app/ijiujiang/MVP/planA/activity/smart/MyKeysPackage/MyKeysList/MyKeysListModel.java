/*
 * Builds the key list screen's requests and hands each raw response to the presenter's callback,
 * parsing nothing itself. The key list, open record and password queries go through postSigned,
 * which sends every map entry and puts a signature of that same map in a "sign" header. openGuard
 * also signs its map but leaves empty values out of the form. Both super-door opens start from
 * superGuardBuilder, which sends unsigned fields taken from the key and the signed-in user; the
 * floor variant only adds openFloor. User and home details are read from BaseApplication each time
 * a request is built.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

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

/**
 * Requests of the key list screen. The key list, open record and password requests are signed
 * form posts; the door opens are built like the open-door screen's (OpenDoorModel).
 */
public class MyKeysListModel extends BaseModel implements MyKeysListContract.Model {

    public MyKeysListModel(String tag) {
        super(tag);
    }

    /**
     * Adds every entry of the map as a form field and signs the same map.
     */
    private void postSigned(String url, Map<String, String> mapParams, BasePresenter<MyKeysListContract.View>.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(url);
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // Concatenating with an empty string turns a null key or value into the text "null",
            // so the form never receives a null field here.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The signature is computed only after the loop, over the same map whose entries were just
        // added, so the sent fields and the signed fields match; a later change to the map would
        // make them differ.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void appQueryGuard(BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        // The map starts from whatever SignUtils.getMapParams returns, and those entries are sent
        // and signed along with the ones added here.
        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        mapParams.put("appType", "ZXQ");
        // projectId falls back to an empty string when there is no home detail or its projectId is
        // empty, so the field is still present and signed.
        mapParams.put("projectId", ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                ? BaseApplication.getHomeDetailBean().getProjectId() : "");
        postSigned(UrlStore.DDY.DDY_GUARD.myKeys, mapParams, myStringCallBack);
    }

    @Override
    public void addOpenRecord(Map<String, String> map, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        // The caller's map is sent and signed as it is, with nothing added.
        postSigned(UrlStore.Smart.DoorNew2.addOpenRecord, map, myStringCallBack);
    }

    @Override
    public void openGuard(MyLocksNewBean.GuardListBean guardBean, String strMac, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String houseAddress = "";
        String unintId = "";
        if (homeDetailBean != null) {
            // The address is the four names joined with no separator, e.g. "A", "B", "C" and "D"
            // give "ABCD"; without home details it and unintId stay empty.
            houseAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
            unintId = homeDetailBean.getUnintId();
        }
        PostFormBuilder builder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard);
        Map<String, String> mapParams = SignUtils.getMapParams();
        // An empty floor is left out of the map, and so out of the signature.
        if (!TextUtils.isEmpty(strMac)) {
            mapParams.put("openFloor", strMac);
        }
        // The int user type becomes text here, e.g. 2 becomes "2", which the shared-key check
        // below compares against.
        String userType = guardBean.getIsUser() + "";
        mapParams.put("deviceId", guardBean.getGuardId());
        mapParams.put("userType", userType);
        mapParams.put("houseId", guardBean.getHouseId());
        mapParams.put("unitId", unintId);
        mapParams.put("houseAddress", houseAddress);
        mapParams.put("mobileType", DeviceUtils.getModel());
        mapParams.put("appType", "ZXQ");
        // An empty user name becomes an empty string, which the loop below then leaves out of the
        // form.
        mapParams.put("name", ObjectUtils.isNotEmpty(user.getUserName()) ? user.getUserName() : "");
        mapParams.put("mobile", user.getPhone());
        mapParams.put("userId", user.getUserId());
        // Only shared keys (user type 2) carry the share record fields.
        if ("2".equals(userType)) {
            mapParams.put("shareRecordId", guardBean.getShareRecordId());
            mapParams.put("startTime", guardBean.getStartTime());
            mapParams.put("visiterPhone", guardBean.getVisiterPhone());
        }
        // Only non-empty values are sent, but all of them go into the signature.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // The cast picks the CharSequence overload, so null and empty strings are skipped.
            // With no home details, unitId and houseAddress are therefore in the map given to
            // generateSignature but are not sent as fields.
            if (ObjectUtils.isNotEmpty((CharSequence) entry.getValue())) {
                builder.addParams(entry.getKey() + "", entry.getValue() + "");
            }
        }
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_SECRET_PLACEHOLDER"));
        builder.build().execute(myStringCallBack);
    }

    /**
     * The super-door open without a floor: unsigned, every field sent as it is.
     */
    private PostFormBuilder superGuardBuilder(MyLocksNewBean.GuardListBean guardBean) {
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        String houseAddress;
        String unintId = "";
        // With home details, the address is the joined names and the unit id comes from the home;
        // without them, the key's own house name is the address and unitId goes out empty.
        if (homeDetailBean != null) {
            unintId = homeDetailBean.getUnintId();
            houseAddress = homeDetailBean.getHouseName() + homeDetailBean.getBuildingName() + homeDetailBean.getUnitName() + homeDetailBean.getPropertyName();
        } else {
            //如果没有房屋数据，生成临时房屋信息
            houseAddress = guardBean.getHouseName();
        }
        // This request uses initBaseOkHttpCosPOST rather than the no-param builder used by
        // openGuard, and it gets no sign header.
        PostFormBuilder builder = initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.openGuard);
        builder.addParams("deviceId", guardBean.getGuardId())
                .addParams("houseId", guardBean.getHouseId())
                .addParams("unitId", unintId)
                .addParams("houseAddress", houseAddress)
                .addParams("userId", user.getUserId())
                .addParams("name", user.getUserName())
                .addParams("mobile", user.getPhone())
                .addParams("userType", guardBean.getIsUser() + "")
                .addParams("appType", "ZXQ")
                .addParams("mobileType", DeviceUtils.getModel());
        // This int comparison is the same shared-key test that openGuard makes on the text "2".
        if (guardBean.getIsUser() == 2) {
            builder.addParams("shareRecordId", guardBean.getShareRecordId());
            builder.addParams("startTime", guardBean.getStartTime());
            builder.addParams("visiterPhone", guardBean.getVisiterPhone());
        }
        // The builder is returned before build so the floor variant can still append openFloor.
        return builder;
    }

    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        superGuardBuilder(guardBean).build().execute(myStringCallBack);
    }

    /**
     * The same request with the chosen floor's name as openFloor.
     */
    @Override
    public void openSuperGuard(MyLocksNewBean.GuardListBean guardBean, MyLocksNewBean.UserFloorBean floorBean, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        // floorBean must not be null, since its floor name is read directly.
        superGuardBuilder(guardBean)
                .addParams("openFloor", floorBean.getFloorName())
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardBean, String flag, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        // flag is "1" when the door opened and "0" when it did not.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.updateSuperScreenShareRecord)
                .addParams("shareRecordId", guardBean.getShareRecordId())
                .addParams("startTime", guardBean.getStartTime())
                .addParams("visiterPhone", guardBean.getVisiterPhone())
                .addParams("openState", flag)
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Left empty like the other screens' play records: nothing is sent and the callback is never
     * called.
     */
    @Override
    public void addPalyAndConsumptionByApp(String strSign, String imgPath, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {

    }

    @Override
    public void getMm(String mac, String wtype, String time, BasePresenter<MyKeysListContract.View>.MyStringCallBack myStringCallBack) {
        // The screen passes ("", "", device number).
        Map<String, String> mapParams = SignUtils.getMapParams();
        // The arguments are renamed on the way out: mac becomes userCode, wtype becomes mobile,
        // and time becomes deviceNumber. postSigned sends empty values too, so with the screen's
        // ("", "", number) userCode and mobile are sent as empty fields.
        mapParams.put("userCode", mac);
        mapParams.put("mobile", wtype);
        mapParams.put("deviceNumber", time);
        mapParams.put("appType", "ZXQ");
        postSigned(UrlStore.DDY.DDY_GUARD.queryPass, mapParams, myStringCallBack);
    }
}
