/*
 * Builds and sends signed form POSTs for the door screen. Each request copies a parameter map into
 * the form fields and signs that same map into a "sign" header. It then runs with the presenter's
 * callback, which receives the raw response string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MainSmartDoorNewModel extends BaseModel implements MainSmartDoorNewContract.Model {

    public MainSmartDoorNewModel(String className) {
        super(className);
    }

    @Override
    public void appQueryGuard(BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.DDY.DDY_GUARD.myKeys);
        Map<String, String> mapParams = SignUtils.getMapParams();
        // Reads the logged-in user's phone; the fragment reaches this only after its login check.
        mapParams.put("mobile", BaseApplication.getUser_2().getPhone());
        mapParams.put("appType", "ZXQ");
        // projectId becomes the empty string when there is no home detail or its project id is
        // empty, so the key is always present when signing.
        mapParams.put("projectId", ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean())
                && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())
                ? BaseApplication.getHomeDetailBean().getProjectId() : "");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // Prefixing with "" turns a null key or value into the text "null" instead of passing
            // null to the builder.
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // Signing comes after every put, so the header covers exactly the parameters that are
        // sent.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        postFormBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void addOpenRecord(Map<String, String> map, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.addOpenRecord);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            postFormBuilder.addParams("" + entry.getKey(), "" + entry.getValue());
        }
        // The caller's map is signed as given, so any field for this request must be put into it
        // before this call.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(map, "YOUR_SIGN_KEY"));
        postFormBuilder.build().execute(myStringCallBack);
    }

    @Override
    public void addPalyAndConsumptionByApp(String id, String adsenseUpType, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack) {

    }
}
