/*
 * Sends the three share-record requests as signed form POSTs. Each method starts from the map
 * returned by SignUtils.getMapParams, adds its own fields, and copies every entry into the form.
 * It then sets a "sign" header computed by SignUtils.generateSignature over that same map, so the
 * signature covers exactly the fields sent. The presenter's callback receives the raw response
 * string.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

/**
 * 功能：分享记录
 */

public class ShareRecordsModel extends BaseModel implements ShareRecordsContract.Model {

    public ShareRecordsModel(String className) {
        super(className);
    }

    @Override
    public void queryShareReocrd(int pageIndex, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack) {
        UserBean userBean = BaseApplication.getUser_2();
        PostFormBuilder params = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.queryShareReocrd);

        Map<String, String> mapParams = SignUtils.getMapParams();
        // The user's phone number picks whose share records are listed. A fixed appType and a page
        // size of 20 complete the query, and pageIndex is sent as text.
        mapParams.put("mobile", userBean.getPhone());
        mapParams.put("appType", "ZXQ");
        mapParams.put("pageIndex", pageIndex + "");
        mapParams.put("pageSize", "20");

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            params.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // The signature is computed only after every field is in the map; a field added after this
        // line would be sent but not covered by the sign header.
        params.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        params.build().execute(myStringCallBack);
    }

    @Override
    public void removeShareReocrd(MyKayShareInfoBean bean, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder params = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.removeVisitorPassword);

        Map<String, String> mapParams = SignUtils.getMapParams();
        // The record to remove is identified by its id alone.
        mapParams.put("recordId", bean.getId());

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            params.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        params.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        params.build().execute(myStringCallBack);
    }

    @Override
    public void operateVisitorAuth(MyKayShareInfoBean bean, int type, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder params = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.operateVisitorAuth);

        Map<String, String> mapParams = SignUtils.getMapParams();
        mapParams.put("recordId", bean.getId());
        // type is sent as text; the fragment's delete path passes 2.
        mapParams.put("type", type + "");

        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            params.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        params.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        params.build().execute(myStringCallBack);
    }

}
