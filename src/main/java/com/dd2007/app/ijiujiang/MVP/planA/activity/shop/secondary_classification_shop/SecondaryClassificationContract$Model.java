package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;

/**
 * Contract for the network calls; each method only starts a request and hands the raw response
 * string to the given callback.
 */
interface SecondaryClassificationContract$Model {
    void findItems(Map<String, String> paramMap, BasePresenter.MyStringCallBack paramMyStringCallBack);

    void findSpecInfoByItemId(String paramString, BasePresenter.MyStringCallBack paramMyStringCallBack);

    void addToCart(AddOrderItemsBean paramAddOrderItemsBean, BasePresenter.MyStringCallBack paramMyStringCallBack);

    void queryShopInfo(String paramString, BasePresenter.MyStringCallBack paramMyStringCallBack);
}
