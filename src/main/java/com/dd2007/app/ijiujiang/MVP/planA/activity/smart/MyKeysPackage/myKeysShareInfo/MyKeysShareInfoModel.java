/*
 * Sends the three signed POST requests behind the share-detail screen. Each method starts a form
 * POST from the base model and fills a map from SignUtils.getMapParams with the record id and one
 * more value. It copies every entry into form fields, signs the same map into a sign header and
 * executes the call with the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.myKeysShareInfo;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyKeysShareInfoModel extends BaseModel implements MyKeysShareInfoContract.Model {
    public MyKeysShareInfoModel(String token) {
        super(token);
    }

    /**
     * 查询邀请记录
     */
    @Override
    public void queryInvite(String startTime, String id, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.queryInvite);
        Map<String, String> params = SignUtils.getMapParams();
        params.put("recordId", id);
        // Appends a seconds field, so a start time given as 09:30 is sent as 09:30:00. The
        // signature covers the extended value.
        params.put("startTime", startTime + ":00");
        // Concatenating with an empty string turns a null key or value into the text "null"
        // instead of failing.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        //        计算签名
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(myStringCallBack);
    }

    /**
     * 更新分享记录
     */
    @Override
    public void updateShareReocrd(MyKayShareInfoBean bean, int state, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.updateShareReocrd);
        Map<String, String> params = SignUtils.getMapParams();
        params.put("recordId", bean.getId());
        // The int state is sent as its decimal text.
        params.put("useState", state+"");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        //        计算签名
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(myStringCallBack);
    }

    /**
     * 操作访客授权
     */
    @Override
    public void operateVisitorAuth(MyKayShareInfoBean bean, int type, BasePresenter<MyKeysShareInfoContract.View>.MyStringCallBack myStringCallBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST()
                .url(UrlStore.Smart.DoorNew2.operateVisitorAuth);
        Map<String, String> params = SignUtils.getMapParams();
        // bean must be non-null because its id is read here.
        params.put("recordId", bean.getId());
        params.put("type", type+"");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        //        计算签名
        String sign = SignUtils.generateSignature(params, "YOUR_SIGN_KEY");
        postFormBuilder.addHeader("sign", sign);
        postFormBuilder.build().execute(myStringCallBack);
    }



}
