/*
 * Builds and sends the four network requests behind the recharge device screen, each handing the
 * raw response to the MyStringCallBack the presenter supplies. Three of them send form parameters
 * through POST builders from the base model, while chargeOperation serialises its map into a JSON
 * body.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.GsonUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.Map;

import okhttp3.MediaType;

public class RechargeDeviceInfoModel extends BaseModel implements RechargeDeviceInfoContract.Model{


    public RechargeDeviceInfoModel(String token) {
        super(token);
    }

    @Override
    public void getRechargeList(String deviceNo, String userId, BasePresenter.MyStringCallBack callBack) {
        // The server keys differ from the parameter names: deviceNo goes out as deviceNum and
        // userId as userAccount.
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_charge.deviceListInfo)
                .addParams("deviceNum", deviceNo)
                .addParams("userAccount", userId)
                .build()
                .execute(callBack);
    }

    @Override
    public void getFixedMoneyList(String deviceType, String groupId, BasePresenter.MyStringCallBack callBack) {
        // groupId is sent under the key projectId.
        initBaseOkHttpCosPOST()
                .url(UrlStore.DDY.dindo_charge.query_project_toll)
                .addParams("deviceType", deviceType)
                .addParams("projectId", groupId)
                .build()
                .execute(callBack);
    }

    @Override
    public void chargeOperation(Map<String, Object> map, BasePresenter.MyStringCallBack callBack) {
        PostStringBuilder post = initBaseStringOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.openElectric);
        // The map becomes JSON through the shared Gson helper and goes out as a UTF-8 JSON body,
        // so its values must be serialisable by Gson.
        post.content(GsonUtils.getInstance().toJson(map)).mediaType(MediaType.parse("application/json; charset=utf-8"));
        post.build().execute(callBack);
    }

    @Override
    public void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack checkCardCallBackListener) {
        // Unlike the other form requests, this one starts from initBaseOkHttpPOST rather than
        // initBaseOkHttpCosPOST.
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_charge.queryUserData)
                .addParams("cardNo", cardNo)
                .build()
                .execute(checkCardCallBackListener);
    }
}
