/*
 * Declares the view, presenter and model roles for two searches: findItems with a map of query
 * parameters, and queryShopInfo with a keyword. The model answers through a string callback. The
 * view has one method taking items as a ShopsBean and one taking a list of
 * CosStoreListResponse.DataBean stores.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.secondary_classification_shop;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosStoreListResponse;

import java.util.List;
import java.util.Map;


public interface SecondaryClassificationContract {
    interface View extends BaseView {
        void showShopsItem(ShopsBean shopsBean);

        void showCosStoreList(List<CosStoreListResponse.DataBean> list);
    }

    interface Presenter {
        void findItems(Map<String, String> map);

        void queryShopInfo(String keyWord);
    }

    interface Model {
        void findItems(Map<String, String> map, BasePresenter.MyStringCallBack myStringCallBack);

        void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
