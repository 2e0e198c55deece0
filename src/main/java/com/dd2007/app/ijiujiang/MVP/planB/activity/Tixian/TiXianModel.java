/*
 * Sends the withdrawal as a signed form POST. The parameters are collected in the map from
 * SignUtils, every entry is copied into the form body, and the same map is then signed into the
 * sign header, so the body and the signature cover the same values. Every parameter must be in the
 * map before the copy loop and the signature. One added later would be either unsigned or not
 * sent.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

/**
 * Signed form POST of a withdrawal from the wallet balance, built like the balance requests of the
 * wallet screen: every parameter sent is in the signed map.
 */
public class TiXianModel extends BaseModel implements TiXianContract.Model {

    public TiXianModel(String tag) {
        super(tag);
    }

    @Override
    public void cashWithdrawal(String money, BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.cashWithdrawal);
        Map<String, String> mapParams = SignUtils.getMapParams();
        UserBean user_2 = BaseApplication.getUser_2();
        // With no stored user, the request goes out without userId and balanceId.
        if (ObjectUtils.isNotEmpty(user_2)) {
            mapParams.put("userId", user_2.getUserId());
            mapParams.put("balanceId", user_2.getBalanceId() + "");
        }
        mapParams.put("money", money);
        mapParams.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // Concatenating with an empty string turns a null value into the text "null" rather
            // than leaving the parameter out.
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        postFormBuilder.build().execute(callBack);
    }
}
