/*
 * Issues the three requests of the charging start screen, each with its own builder. The amount
 * list and the card query are sent as form posts. The charging operation is sent as a JSON body.
 * Every raw reply goes straight to the presenter's callback without being looked at here.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_home;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

/**
 * Charging requests of the start screen, on the same endpoints as the device info screen.
 */
public class RechargeHomeModel extends BaseModel implements RechargeHomeContract.Model {

    public RechargeHomeModel(String className) {
        super(className);
    }

    @Override
    public void getFixedMoneyList(String deviceType, String projectId, BasePresenter.MyStringCallBack callBack) {
        // Uses a different base builder from queryCardInfo. Device type and project id go as form
        // fields.
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_charge.query_project_toll)
                .addParams("deviceType", deviceType)
                .addParams("projectId", projectId)
                .build()
                .execute(callBack);
    }

    @Override
    public void chargeOperation(Map<String, Object> map, BasePresenter.MyStringCallBack callBack) {
        // The string builder is needed because the whole map is sent as one body, not as separate
        // fields.
        PostStringBuilder post = initBaseStringOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.openElectric);
        // The map is turned into JSON with Gson, so a map with two entries becomes one JSON object
        // with those two keys. The explicit media type makes the server read the body as UTF-8
        // JSON.
        post.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        post.build().execute(callBack);
    }

    @Override
    public void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack callBack) {
        // The card number is the only form field.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.queryUserData)
                .addParams("cardNo", cardNo)
                .build()
                .execute(callBack);
    }
}
