/*
 * Sends the shop screen's network requests: item listing, item spec lookup, add-to-cart and shop
 * search. Each one starts from a GET or POST builder from BaseModel, which is built with the token
 * passed to the constructor. Results are not returned. Each request runs and delivers its response
 * string to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class SecondaryClassificationModel extends BaseModel implements SecondaryClassificationContract.Model {
    public SecondaryClassificationModel(String token) {
        super(token);
    }

    public void findItems(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack) {
        GetBuilder builder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        // Entries whose value is null or empty are dropped, so filters left blank never reach the
        // server as empty query parameters.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(e.getValue()))
                builder.addParams(e.getKey(), e.getValue());
        }
        builder.build().execute(myStringCallBack);
    }

    public void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack) {
        // The itemId is appended straight onto the endpoint path, not sent as a parameter.
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId + itemId).build().execute(myStringCallBack);
    }

    public void addToCart(AddOrderItemsBean cosAddOrderItemsRequest, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", cosAddOrderItemsRequest.getItemId())
                .addParams("itemNum", cosAddOrderItemsRequest.getItemNum() + "")
                .build().execute(myStringCallBack);
    }

    public void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.queryShopInfo)
                .addParams("keyWord", keyWord)
                .build().execute(myStringCallBack);
    }
}
