/*
 * Sends the housekeeping page's three requests, each handing its answer to the presenter's
 * callback untouched.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.housekeeping;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the housekeeping page: the "生活服务" icon categories (iconType "0"), the shops near
 * the given place and the user's delivery addresses.
 */
public class HousekeepingModel extends BaseModel implements HousekeepingContract.Model {

    public HousekeepingModel(String name) {
        super(name);
    }

    @Override
    public void setQueryShopIconList(BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // POST with a single parameter; only the icon set selected by iconType "0" is requested.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType", "0")
                .build()
                .execute(callBack);
    }

    @Override
    public void getQueryShopHomeBusinessData(String province, String city, String area, String longitude, String latitude,
                                             BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // All five values are sent as given, so empty strings from a missing location go out as
        // empty parameters rather than being left off.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopHomeBusinessData)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("longitude", longitude)
                .addParams("latitude", latitude)
                .build()
                .execute(callBack);
    }

    @Override
    public void getUserAddress(BasePresenter<HousekeepingContract.View>.MyStringCallBack callBack) {
        // GET with no parameters beyond what initBaseOkHttpCosGET adds.
        initBaseOkHttpCosGET().url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(callBack);
    }
}
