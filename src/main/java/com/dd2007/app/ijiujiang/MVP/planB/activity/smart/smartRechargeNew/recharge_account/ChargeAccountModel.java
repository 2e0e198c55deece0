/*
 * Builds and sends the HTTP POST requests behind ChargeAccountContract.Model. Each request goes to
 * an endpoint under UrlStore.DDY.dindo_charge and hands the response to the presenter's
 * MyStringCallBack. Four of the five calls post a JSON body serialised from an empty map.
 * getCardEffectiveTime instead sends cardId through addParams on the builder from
 * initBaseOkHttpPOST. Nothing is parsed here: the callback receives the raw response string.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

public class ChargeAccountModel extends BaseModel implements ChargeAccountContract.Model {

    /**
     * The presenter supplies ClassName, which the fragment passed to it, and it is handed on
     * unchanged to BaseModel.
     */
    public ChargeAccountModel(String ClassName) {
        super(ClassName);
    }

    @Override
    public void getCardUserInfo(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack) {
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.get_user_card_info);
        Map<String, Object> params = new HashMap<>();
        // The map stays empty, so the JSON body has no fields of its own. The content type is set
        // explicitly to JSON with UTF-8.
        postStringBuilder.content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void refundMoney(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the same empty JSON body as getCardUserInfo, but to the refund_money_month_card
        // endpoint.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.refund_money_month_card);
        Map<String, Object> params = new HashMap<>();
        postStringBuilder.content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getCardPackageInfo(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the same empty JSON body, to the query_card_package endpoint.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.query_card_package);
        Map<String, Object> params = new HashMap<>();
        postStringBuilder.content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getCardEffectiveTime(String cardId, BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack) {
        // Uses the plain POST builder with a named parameter instead of a JSON string body. cardId
        // is passed unchanged, including when it is null.
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_charge.card_effective_time)
                .addParams("cardId", cardId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void getChargingList(BasePresenter<ChargeAccountContract.View>.MyStringCallBack myStringCallBack) {
        // Sends the same empty JSON body, to the charging_list endpoint.
        PostStringBuilder postStringBuilder = initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.charging_list);
        Map<String, Object> params = new HashMap<>();
        postStringBuilder.content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(myStringCallBack);
    }
}
