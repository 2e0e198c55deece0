/*
 * Builds POST requests for shop icon lists and local-life shop listings and hands each raw
 * response to the caller's callback. Every request starts from BaseModel's initBaseOkHttpCosPOST.
 * The two listing methods choose their parameters from userAreaId. An empty id sends the device
 * coordinates, the fixed marker string sends no position, and any other id sends the area id
 * itself.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.localLiveYiKeBianMin;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class LocalLiveTypeListBianMinModel extends BaseModel implements LocalLiveTypeListBianMinContract.Model{
    /**
     * The area id given here goes to BaseModel, but the listing methods below use the userAreaId
     * argument they are passed.
     */
    public LocalLiveTypeListBianMinModel(String userAreaId) {
        super(userAreaId);
    }

    /**
     * iconType is sent unchanged, and the callback gets the raw response string.
     */
    public void setQueryShopIconList(String iconType, BasePresenter.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.queryShopIconList)
                .addParams("iconType",iconType)
                .build()
                .execute(callBack);
    }

    public void getQueryShopLocalLifeData(String userAreaId, String condition, String categoryId, String distance, String sales, String num, BasePresenter.MyStringCallBack callBack) {
        // Read before the branch but used only when userAreaId is empty. latLon joins element 1, a
        // comma and element 0, so an array {a, b} sends "b,a".
        String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
        // StringUtils.isEmpty is true for null as well as "", so both take the coordinate branch.
        if (StringUtils.isEmpty(userAreaId)){
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("latLon",latAndLng[1] + "," + latAndLng[0])
                    .addParams("condition",condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",num)
                    .addParams("pageSize", "20")
                    .build()
                    .execute(callBack);
        }else if ("未开启定位-且没有收货地址".equals(userAreaId)){
            // Location is off and no delivery address: query without any position
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("condition",condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",num)
                    .addParams("pageSize", "20")
                    .build()
                    .execute(callBack);
        }else {
            // Only the area-id branch asks for 10 rows per page, while the other two ask for 20.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopLocalLifeData)
                    .addParams("userAreaId",userAreaId)
                    .addParams("condition",condition)
                    .addParams("categoryId",categoryId)
                    .addParams("distance",distance)
                    .addParams("sales",sales)
                    .addParams("pageNum",num)
                    .addParams("pageSize", "10")
                    .build()
                    .execute(callBack);
        }
    }

    /**
     * Unlike the method above, this one queries the business-data endpoint and takes pageSize from
     * the caller. Its parameter order puts categoryId before condition. A non-empty userAreaId
     * other than the marker matches neither branch, so no request is sent and the callback never
     * runs.
     */
    public void setQueryShopLocalLifeData(String userAreaId, String categoryId, String condition, String type, String pageNum, String pageSize, BasePresenter.MyStringCallBack callBack) {
        // TextUtils.isEmpty treats null and "" alike, and in that case the device coordinates are
        // sent.
        if (TextUtils.isEmpty(userAreaId)) {
            String[] latAndLng = BaseApplication.getInstance().getLatAndLng();
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopHomeBusinessData)
                    .addParams("latLon", latAndLng[1] + "," + latAndLng[0])
                    .addParams("categoryId",categoryId)
                    .addParams("condition",condition)
                    .addParams("type",type)
                    .addParams("pageNum",pageNum)
                    .addParams("pageSize", pageSize)
                    .build()
                    .execute(callBack);
        } else if ("未开启定位-且没有收货地址".equals(userAreaId)) {
            // The marker value means no position is sent at all.
            initBaseOkHttpCosPOST()
                    .url(UrlStore.Cos.queryShopHomeBusinessData)
                    .addParams("categoryId",categoryId)
                    .addParams("condition",condition)
                    .addParams("type",type)
                    .addParams("pageNum",pageNum)
                    .addParams("pageSize", pageSize)
                    .build()
                    .execute(callBack);
        }
    }
}
