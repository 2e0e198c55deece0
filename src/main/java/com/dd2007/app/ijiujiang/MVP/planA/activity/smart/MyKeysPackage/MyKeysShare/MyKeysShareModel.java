/*
 * Builds and sends the signed POST that records a shared key. It merges the request's visitor and
 * time fields with the signed-in user and the current home from BaseApplication. Only non-empty
 * values become form params, the map is signed into a header, and the response goes to the
 * presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.AddShareRecordRequest;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyKeysShareModel extends BaseModel implements MyKeysShareContract.Model {

    public MyKeysShareModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void addShareRecord(AddShareRecordRequest request, BasePresenter<MyKeysShareContract.View>.MyStringCallBack callBack){

        // Neither user nor homeDetailBean is checked for null, so a call with no signed-in user or
        // no selected home throws before any request is built.
        UserBean user = BaseApplication.getUser_2();
        UserHomeBean.DataBean homeDetailBean = BaseApplication.getHomeDetailBean();
        PostFormBuilder builder = initBaseOkHttpNoParamPOST().url(UrlStore.Smart.DoorNew2.addShareRecord);
        Map<String,String > mapParams = SignUtils.getMapParams();
        mapParams.put("userId",user.getUserId());
        mapParams.put("mobile",user.getPhone());
        mapParams.put("visitorName",request.getVisiterPhone());
        mapParams.put("visitorMobile",request.getVisiterPhone());
        mapParams.put("visitorReason",request.getVisitReason());
        mapParams.put("startTime",request.getStartTime());
        mapParams.put("endTime",request.getEndTime());
        mapParams.put("ownerId",request.getOwnerId());
        mapParams.put("homeAddress",request.getHomeAddress());
        mapParams.put("houseId",homeDetailBean.getHouseId());
        mapParams.put("propertyId",homeDetailBean.getPropertyId());
        mapParams.put("appType","ZXQ");
        mapParams.put("type","0");
        // Entries whose value is null or empty are left out of the form body; an empty endTime,
        // for example, is simply not sent.
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            if(ObjectUtils.isNotEmpty(entry.getValue())){
                builder.addParams(""+entry.getKey(),""+entry.getValue());
            }
        }
        // The signature is made from the whole mapParams after every field has been put in, so all
        // fields must be added to the map before this line.
        builder.addHeader("sign", SignUtils.generateSignature(mapParams, "YOUR_SIGN_KEY"));
        builder.build().execute(callBack);
    }
}
