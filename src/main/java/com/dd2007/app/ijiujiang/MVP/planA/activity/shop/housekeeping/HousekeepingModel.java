/*
 * Each method builds one request with the BaseModel helpers and hands the reply to the given
 * callback. The class keeps no state of its own, so any ordering between the calls, such as
 * getting the user's area before the shop query, is left to the caller.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.housekeeping;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the housekeeping page: the "生活服务" icon categories (iconType "0"), the shop list
 * and the user's delivery addresses.
 */
public class HousekeepingModel extends BaseModel implements HousekeepingContract.Model {

    public HousekeepingModel(String className) {
        super(className);
    }

    @Override
    public void setQueryShopIconList(BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // iconType is fixed here, so this model cannot ask for other icon types.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType", "0")
                .build()
                .execute(callBack);
    }

    @Override
    public void getQueryShopHomeBusinessData(String userAreaId, String keyword, String categoryId, String distance, String sales,
                                             BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // All five filters are sent as given, empty strings included; no checks are made here.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopHomeBusinessData)
                .addParams("userAreaId", userAreaId)
                .addParams("keyword", keyword)
                .addParams("categoryId", categoryId)
                .addParams("distance", distance)
                .addParams("sales", sales)
                .build()
                .execute(callBack);
    }

    @Override
    public void getUserAddress(BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // Same endpoint as the confirm-order model's getUserAddress, with no parameters.
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(callBack);
    }
}
