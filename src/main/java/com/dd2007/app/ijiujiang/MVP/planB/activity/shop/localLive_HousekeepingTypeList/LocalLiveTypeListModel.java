/*
 * Picks one of three request shapes for the category shop list based on userAreaId, sends it, and
 * passes the answer straight to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLive_HousekeepingTypeList;

import com.blankj.utilcode.util.StringUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Requests of the local-life / housekeeping shop list: the shops of one category around a
 * position, and the user's delivery addresses. The position sent depends on userAreaId: empty
 * sends the device position, the no-location marker sends none, anything else the address area.
 */
public class LocalLiveTypeListModel extends BaseModel implements LocalLiveTypeListContract.Model {

    public LocalLiveTypeListModel(String className) {
        super(className);
    }

    @Override
    public void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String num, BasePresenter.MyStringCallBack callBack) {
        // A null or empty userAreaId takes the device-position branch, which needs a stored
        // coordinate pair.
        if (StringUtils.isEmpty(userAreaId)) {
            // latLon is element 1, then a comma, then element 0. With the pair stored latitude
            // first, {"29.70","116.00"} is sent as "116.00,29.70".
            String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("latLon", latAndLng[1] + "," + latAndLng[0])
                    .addParams("condition", condition)
                    .addParams("categoryId", categoryId)
                    .addParams("distance", distance)
                    .addParams("sales", sales)
                    .addParams("pageNum", num)
                    .addParams("pageSize", "20")
                    .build()
                    .execute(callBack);
        } else if ("未开启定位-且没有收货地址".equals(userAreaId)) {
            // Only an exact match of the marker lands here. The request then carries no position
            // at all: neither latLon nor userAreaId.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("condition", condition)
                    .addParams("categoryId", categoryId)
                    .addParams("distance", distance)
                    .addParams("sales", sales)
                    .addParams("pageNum", num)
                    .addParams("pageSize", "20")
                    .build()
                    .execute(callBack);
        } else {
            // Any other value is sent as userAreaId. This branch alone asks for 10 shops a page
            // instead of 20, so page n covers a different range here than in the other two
            // branches.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("userAreaId", userAreaId)
                    .addParams("condition", condition)
                    .addParams("categoryId", categoryId)
                    .addParams("distance", distance)
                    .addParams("sales", sales)
                    .addParams("pageNum", num)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(callBack);
        }
    }

    @Override
    public void getUserAddress(BasePresenter.MyStringCallBack callBack) {
        // The same address request as the housekeeping page: a GET with no parameters of its own.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.getUserAddress)
                .build()
                .execute(callBack);
    }
}
