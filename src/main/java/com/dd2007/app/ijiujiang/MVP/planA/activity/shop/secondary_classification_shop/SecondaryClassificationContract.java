package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;


public interface SecondaryClassificationContract {
    /**
     * Display hooks the presenter calls once a response parses and reports a true state.
     */
    interface View extends BaseView {
        void showShopsItem(ShopsBean paramShopsBean);

        void showItemDetail(ShopDetailsBean.DataBean paramDataBean);

        /**
         * Receives the store list from a keyword search, passed through as parsed.
         */
        void showCosStoreList(List<CosStoreListResponse.DataBean> paramList);
    }

    /**
     * Declares no methods; the presenter's public calls are defined on the class itself.
     */
    interface Presenter {

    }

    /**
     * Contract for the network calls; each method only starts a request and hands the raw response
     * string to the given callback.
     */
    interface Model {
        void findItems(Map<String, String> paramMap, BasePresenter.MyStringCallBack paramMyStringCallBack);

        void findSpecInfoByItemId(String paramString, BasePresenter.MyStringCallBack paramMyStringCallBack);

        void addToCart(AddOrderItemsBean paramAddOrderItemsBean, BasePresenter.MyStringCallBack paramMyStringCallBack);

        void queryShopInfo(String paramString, BasePresenter.MyStringCallBack paramMyStringCallBack);
    }
}
