/*
 * Builds the two POST requests of the charging list screen and hands each raw reply to the
 * presenter's callback without parsing it. Both send their parameters as a JSON body built by Gson
 * from a map. The list request sends an empty object, so it names no user in its body. The stop
 * request sends four fields of the chosen list entry.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.charge_list;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargingListBean;
import com.dd2007.app.ijiujiang.tools.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

/**
 * JSON requests of the charging list: the running charges of the user and stopping one.
 */
public class ChargingListModel extends BaseModel implements ChargingListContract.Model {
    public ChargingListModel(String className) {
        super(className);
    }

    @Override
    public void getChargingList(BasePresenter<ChargingListContract.View>.MyStringCallBack callBack) {
        // Left empty, so Gson serializes it to "{}" and the body is an empty JSON object.
        Map<String, Object> params = new HashMap<>();
        initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.charging_list)
                .content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callBack);
    }

    /**
     * Identifies the socket the same way the start request does.
     */
    @Override
    public void closeElectric(ChargingListBean.DataDTO item, BasePresenter<ChargingListContract.View>.MyStringCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // item must not be null, because reading its first field would throw before any request is
        // built.
        params.put("deviceFactory", item.deviceFactory);
        // All four values come straight from the list entry the server returned, so stopping needs
        // no lookup of its own.
        params.put("deviceNum", item.deviceNum);
        params.put("socketNum", item.socketNum);
        params.put("userAccount", item.userAccount);
        initBaseStringOkHttpPOST().url(UrlStore.DDY.dindo_charge.closeElectric)
                .content(GsonUtils.getInstance().toJson(params))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callBack);
    }
}
