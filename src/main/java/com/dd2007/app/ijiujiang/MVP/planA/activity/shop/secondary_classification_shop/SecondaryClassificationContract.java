/*
 * Declares the secondary-category shop contract: the model searches items with a parameter map,
 * loads an item's specs, adds items to the cart and looks up shops by keyword, each answered
 * through a presenter callback, while the view receives the shop items, the item detail and the
 * store list.
 */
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
    interface View extends BaseView {
        void showShopsItem(ShopsBean shopsBean);

        void showItemDetail(ShopDetailsBean.DataBean dataBean);

        void showCosStoreList(List<CosStoreListResponse.DataBean> dataBeans);
    }

    interface Presenter {

    }

    interface Model {
        /**
         * Takes the search filters as a map of request parameters, so callers choose which keys to
         * send.
         */
        void findItems(Map<String, String> params, BasePresenter.MyStringCallBack myStringCallBack);

        void findSpecInfoByItemId(String itemId, BasePresenter.MyStringCallBack myStringCallBack);

        void addToCart(AddOrderItemsBean addOrderItemsBean, BasePresenter.MyStringCallBack myStringCallBack);

        /**
         * Looks up shops matching keyWord; the view receives the matches through showCosStoreList.
         */
        void queryShopInfo(String keyWord, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
