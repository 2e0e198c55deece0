package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.secondary_classification_shop;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.List;

/**
 * Display hooks the presenter calls once a response parses and reports a true state.
 */
interface SecondaryClassificationContract$View extends BaseView {
    void showShopsItem(ShopsBean paramShopsBean);

    void showItemDetail(ShopDetailsBean.DataBean paramDataBean);

    /**
     * Receives the store list from a keyword search, passed through as parsed.
     */
    void showCosStoreList(List<CosStoreListResponse.DataBean> paramList);
}
