/*
 * Sends the two signed form POST requests behind the balance screen: one for the user's balance
 * and one for a page of balance records. Both start from SignUtils.getMapParams and add the
 * current user's ids when BaseApplication holds a user. Both copy every entry into the form and
 * sign that same map into a sign header, so the header covers exactly the fields sent. Responses
 * go straight to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

public class MyMoneyModel extends BaseModel implements MyMoneyContract.Model {
    public MyMoneyModel(String tag) {
        super(tag);
    }

    @Override
    public void queryUserMoneyAndScore(BasePresenter<MyMoneyContract.View>.MyStringCallBack myObserver) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.queryAppBalance);
        Map<String, String> mapParams = SignUtils.getMapParams();
        UserBean user_2 = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(user_2)) {
            mapParams.put("userId", user_2.getUserId());
            // Concatenation turns the ids into strings for the parameter map.
            mapParams.put("balanceId",user_2.getBalanceId()+"");
            mapParams.put("appUserId",user_2.getDianduyunUserId()+"");
        }
        mapParams.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // The signature covers the map as it stands here, so a new parameter must go into
        // mapParams before the copy loop above to be both sent and signed.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        postFormBuilder.build().execute(myObserver);
    }

    @Override
    public void queryOwnerDealRecord(int pageIndex, String type, BasePresenter<MyMoneyContract.View>.MyStringCallBack myObserver) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.queryUserBalanceRecord);
        Map<String, String> mapParams = SignUtils.getMapParams();
        UserBean user_2 = BaseApplication.getUser_2();
        if (ObjectUtils.isNotEmpty(user_2)) {
            mapParams.put("userId", user_2.getUserId());
            mapParams.put("balanceId",user_2.getBalanceId()+"");
        }
        mapParams.put("type", type);
        mapParams.put("pageIndex", pageIndex + "");
        // Page size is fixed at 10; pageIndex is the page counted from 1 and type is the category
        // code, empty for all.
        mapParams.put("pageSize", 10 + "");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        postFormBuilder.build().execute(myObserver);
    }
}
