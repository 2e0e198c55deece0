/*
 * Sends the three network requests for the local-life screen through BaseModel's request builders.
 * Each raw response goes to the caller's MyStringCallBack without being parsed here. The shop-list
 * request picks its parameters from the location argument, while the icon and category requests
 * always use fixed parameters.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.local_Live;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class LocalLiveModel extends BaseModel implements LocalLiveContract.Model {


    public LocalLiveModel(String className) {
        super(className);
    }

    /**
     * Location selects the request. An empty value sends latLon built from the coordinates stored
     * in BaseApplication. The fixed marker string sends the same query without latLon. Any other
     * value sends nothing, so the callback never runs. The location text itself is never sent.
     */
    public void setQueryShopLocalLifeData(String location, String categoryId, String condition, String type, String pageNum, String pageSize, BasePresenter.MyStringCallBack myStringCallBack) {
        // Empty location: query with the stored coordinates
        if(TextUtils.isEmpty(location)){
            String[] strings = BaseApplication.getInstance().getLatAndLng();
            // latLon puts the second array element before the first. For example, an array
            // {"a","b"} becomes "b,a".
            initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopHomeBusinessData)
                    .addParams("latLon", strings[1] + "," + strings[0])
                    .addParams("categoryId", categoryId)
                    .addParams("condition", condition)
                    .addParams("type", type)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize)
                    .build()
                    .execute(myStringCallBack);
        }else if("未开启定位-且没有收货地址".equals(location)){
            initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopHomeBusinessData)
                    .addParams("categoryId", categoryId)
                    .addParams("condition", condition)
                    .addParams("type", type)
                    .addParams("pageNum", pageNum)
                    .addParams("pageSize", pageSize)
                    .build()
                    .execute(myStringCallBack);
        }
    }

    /**
     * POST request with iconType always set to "1".
     */
    public void setQueryShopIconList(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType", "1")
                .build()
                .execute(myStringCallBack);
    }

    /**
     * Unlike the two POST requests above, this one is a GET, and categoryId and level are always
     * the same fixed values.
     */
    public void setGetCategory(BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpGET().url(UrlStore.Cos.getCategory)
                .addParams("categoryId", "107")
                .addParams("level", "2")
                .build()
                .execute(myStringCallBack);
    }
}
