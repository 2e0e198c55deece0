/*
 * Builds and sends the three record requests for the presenter, each carrying the current user's
 * phone and the page asked for, and hands the reply to the given callback. The door-record query
 * is a signed GET with 20 rows per page. The super-screen and call-record queries are unsigned
 * POSTs with 10 rows per page, and they send the page as pageNum.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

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

    public OpenRecordsModel(String className) {
        super(className);
    }

    @Override
    public void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {

        // The user from getUser_2 must be non-null, since getPhone is called on it directly.
        UserBean user = BaseApplication.getUser_2();

        GetBuilder builder = initBaseOkHttpNoParamGET()
                .url(UrlStore.Smart.DoorNew2.appQueryOpenRecord);

        //创建参数集合
        Map<String, String> params = SignUtils.getMapParams();
        // These are added to the map from SignUtils.getMapParams, so any entries it already holds
        // are sent and signed too.
        params.put("mobile", user.getPhone());
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", 20 + "");

        //添加参数
        for (Map.Entry<String, String> elem : params.entrySet()) {
            // Null or empty values are not sent as params, yet they stay in params and still go
            // into the signature below.
            if (ObjectUtils.isNotEmpty(elem.getValue())) {
                builder.addParams(elem.getKey() + "", elem.getValue() + "");
            }
        }

        //获取签名并加入头部
        String sign = SignUtils.generateSignature(params, "SIGN_KEY_PLACEHOLDER");
        // The signature covers the whole params map and travels in the sign header, not as a
        // param.
        builder.addHeader("sign", sign);

        builder.build().execute(myStringCallBack);

    }

    @Override
    public void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();

        // Same user precondition as above; the fragment's pageIndex is sent under the name
        // pageNum.
        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.querySuperScreenAllOpenRecord)
                .addParams("pageNum", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .addParams("mobile", user.getPhone())
                .build().execute(myStringCallBack);
    }

    @Override
    public void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean user = BaseApplication.getUser_2();

        initBaseOkHttpCosPOST()
                .url(UrlStore.Smart.DoorNew2.queryCallRecord)
                .addParams("pageNum", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .addParams("mobile", user.getPhone())
                .build().execute(myStringCallBack);

    }



}
