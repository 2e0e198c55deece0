/*
 * Builds the three paged record requests behind the records list, each keyed by the current user's
 * phone number and answered through the presenter's callback. Door-open records go as a signed GET
 * with 20 per page. Super-screen open records and call records go as POSTs with 10 per page and
 * the current home project id.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class OpenRecordsModel extends BaseModel implements OpenRecordsContract.Model {


    public OpenRecordsModel(String tag) {
        super(tag);
    }

    @Override
    public void appQueryOpenRecord(int pageIndex, final BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        // getUser_2 must return a user here, since getPhone is called on it directly.
        UserBean user = BaseApplication.getUser_2();
        GetBuilder builder = initBaseOkHttpNoParamGET()
                .url(UrlStore.Smart.DoorNew2.appQueryOpenRecord);
        // The signature is computed over exactly this map, which also supplies the query
        // parameters, so every parameter has to be put before generateSignature runs or it would
        // be sent unsigned.
        Map<String, String> map = SignUtils.getMapParams();
        map.put("mobile", user.getPhone());
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", "20");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        String sign = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");
        builder.addHeader("sign", sign);
        builder.build().execute(myStringCallBack);
    }

    @Override
    public void querySuperScreenAllOpenRecord(int pageIndex, final BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        // projectId falls back to an empty string when the home detail or its project id is empty,
        // so the request is still sent.
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_guard.queryOpenRecord)
                .addParams("current", pageIndex + "")
                .addParams("size",  "10")
                .addParams("mobile", user.getPhone())
                .addParams("projectId", ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId()) ?
                        BaseApplication.getHomeDetailBean().getProjectId() : "")
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryCallRecord(int pageIndex, final BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();
        // Same request shape as the super-screen query; only the URL differs.
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_guard.queryCallRecord)
                .addParams("current", pageIndex + "")
                .addParams("size",  "10")
                .addParams("mobile", user.getPhone())
                .addParams("projectId", ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId()) ?
                        BaseApplication.getHomeDetailBean().getProjectId() : "")
                .build().execute(myStringCallBack);
    }


}
