/*
 * Builds and sends the scan screen's HTTP requests through the base model's request builders.
 * Every method assembles a POST or GET, executes it against the passed callback and returns at
 * once, so results and errors arrive only through that callback. Some parameters come from shared
 * app state rather than from arguments: the stored operator and house ids, the logged-in user and
 * the current home detail.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.scan;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class ScanModel extends BaseModel implements ScanContact.Model {

    public ScanModel(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public void getSmartChairScanInfo(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.ChairNew.getChairInfo)
                .addParams("codeId", codeId)
                .build()
                .execute(callBack);
    }

    @Override
    public void findCardById(BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        // Takes no identifier: the body carries only the fixed values type "0" and userType "app".
        String url = UrlStore.DDY.dindo_charge.queryUserData;
        initBaseOkHttpPOST()
                .url(url)
                .addParams("type", "0")
                .addParams("userType", "app")
                .build()
                .execute(callBack);
    }


    @Override
    public void queryHouseIdByCodeId(String codeId, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.queryHouseIdByCodeId)
                .addParams("codeId", codeId)
                .build()
                .execute(callBack);
    }

    @Override
    public void findClubCard(String operatorId, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.findClubCard)
                .addParams("type", "0")
                .addParams("operatorId", operatorId)
                .addParams("userType", "app")
                .build()
                .execute(callBack);
    }

    /**
     * The device is addressed in the path, not the body. For deviceFactory F, deviceNum 12 and
     * socketNum 3, the url ends in /F/12/3. A missing key puts the text "null" into its segment,
     * because string concatenation turns a null value into "null".
     */
    @Override
    public void queryRechargeSocketInfo(Map<String, String> info, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.queryUserDeviceData + "/" + info.get("deviceFactory") + "/" + info.get("deviceNum") + "/" + info.get("socketNum"))
                .build()
                .execute(callBack);
    }

    /**
     * Besides the two arguments, operatorId and houseId are read from DDSP when the request is
     * built, so they carry whatever was last stored there.
     */
    @Override
    public void queryRechargeSocketInfo(String codeId, String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.RechargeNew.querySocketInfo)
                .addParams("codeId", codeId)
                .addParams("cardNo", cardNo)
                .addParams("operatorId", DDSP.getSmartOperatorId())
                .addParams("houseId", DDSP.getSmartHouseId())
                .build()
                .execute(callBack);
    }

    /**
     * The interface names this parameter text, but here it is the card number. User id, name and
     * phone come from BaseApplication.getUser_2(); if that returns null, this throws a
     * NullPointerException before any request is sent.
     */
    @Override
    public void bindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        String appUserId = BaseApplication.getUser_2().getUserId();
        String appUserName = BaseApplication.getUser_2().getUserName();
        String phoneNo = BaseApplication.getUser_2().getPhone();
        initBaseOkHttpPOST()
                .url(UrlStore.OneCardPass.bindingCard)
                .addParams("appUserId", appUserId)
                .addParams("appUserName", appUserName)
                .addParams("phoneNo", phoneNo)
                .addParams("cardNo", cardNo)
                .build()
                .execute(callBack);
    }

    @Override
    public void ddyBindingCard(String cardNo, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        // With no home detail, or with an empty project id, nothing is sent and callBack is never
        // invoked. The caller then receives neither a response nor an error.
        if (ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean()) && ObjectUtils.isNotEmpty(BaseApplication.getHomeDetailBean().getProjectId())) {
            initBaseOkHttpPOST()
                    .url(UrlStore.DDY.dindo_card.bindingCardUser)
                    .addParams("personId", BaseApplication.getHomeDetailBean().getPersonId())
                    .addParams("projectId", BaseApplication.getHomeDetailBean().getProjectId())
                    .addParams("cardNo", cardNo)
                    .build()
                    .execute(callBack);
        }
    }

    @Override
    public void qrcodes(Map<String, String> params, BasePresenter<ScanContact.View>.MyStringCallBack callback) {
        // Uses the no-parameter GET builder and appends only entries whose value is non-empty, so
        // a null or empty value drops its key entirely. For example, {qrCodeUrl="abc", x=""} sends
        // only qrCodeUrl=abc.
        GetBuilder get = initBaseOkHttpNoParamGET().url(UrlStore.DDY.qrcodes);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(entry.getValue())) {
                get.addParams("" + entry.getKey(), entry.getValue() + "");
            }
        }
        get.build().execute(callback);
    }

    @Override
    public void getCostSentr(String url, BasePresenter<ScanContact.View>.MyStringCallBack callBack) {
        // Posts to a complete url supplied by the caller and adds no parameters of its own.
        initBaseOkHttpPOST()
                .url(url)
                .build()
                .execute(callBack);
    }
}
