/*
 * Builds the network requests behind the user tab. Each method starts a request from a BaseModel
 * builder and hands the presenter's callback to execute, so replies arrive asynchronously. The
 * balance query is the only one that assembles and signs its own form; getAdvertiser posts a JSON
 * body, and the other four set only a URL.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_user;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Map;

import okhttp3.MediaType;

/**
 * Requests of the "mine" tab.
 */
public class MainUserModel extends BaseModel implements MainUserContract.Model {
    public MainUserModel(String className) {
        super(className);
    }

    /**
     * Signed balance query, the same as on the wallet screen.
     */
    @Override
    public void queryUserMoneyAndScore(BasePresenter.MyStringCallBack callBack) {
        PostFormBuilder postFormBuilder = initBaseOkHttpNoParamPOST().url(UrlStore.payNew.queryAppBalance);
        // The map from SignUtils is both the form and the input to the signature, so every key put
        // into it before the signing step is sent and signed alike.
        Map<String, String> mapParams = SignUtils.getMapParams();
        UserBean user = BaseApplication.getUser_2();
        // Without a stored user the three user keys are left out, and only appType is added to the
        // base parameters.
        if (ObjectUtils.isNotEmpty(user)) {
            mapParams.put("userId", user.getUserId());
            mapParams.put("balanceId", user.getBalanceId() + "");
            mapParams.put("appUserId", user.getDianduyunUserId() + "");
        }
        mapParams.put("appType", "ZXQ");
        for (Map.Entry<String, String> entry : mapParams.entrySet()) {
            // Appending an empty string turns every key and value into text; a null value goes out
            // as the text null.
            postFormBuilder.addParams(entry.getKey() + "", entry.getValue() + "");
        }
        // Signing comes after the loop, once the map is complete; a key added after this point
        // would be in neither the form nor the signature.
        postFormBuilder.addHeader("sign", SignUtils.generateSignature(mapParams, "SIGN_KEY_PLACEHOLDER"));
        postFormBuilder.build().execute(callBack);
    }

    @Override
    public void queryUserInfo(BasePresenter.MyStringCallBack callBack) {
        // Sends no parameters of its own; only the URL differs between this request and the next
        // three.
        initBaseOkHttpCosPOST().url(UrlStore.DDY.dindo_user.UpdateAppUser).build().execute(callBack);
    }

    @Override
    public void checkUserMassage(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.checkUserMassage).build().execute(callBack);
    }

    @Override
    public void getUserIntehral(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.getUserIntehral).build().execute(callBack);
    }

    @Override
    public void queryUserShopMsgNotRead(BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.UserCenter.queryUserShopMsgNotRead).build().execute(callBack);
    }

    @Override
    public void getAdvertiser(BasePresenter.MyStringCallBack callBack) {
        // The base map is serialised with Gson and posted as a UTF-8 JSON body instead of as form
        // fields.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        initBaseStringOkHttpPOST()
                .url(UrlStore.GGHttp.queryAdvertiser)
                .content(GsonUtils.getInstance().toJson(map))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callBack);
    }
}
