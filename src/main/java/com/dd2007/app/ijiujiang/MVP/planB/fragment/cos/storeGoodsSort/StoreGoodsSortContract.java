/*
 * Declares the store goods-by-category tab's contract. The Model searches items with a parameter
 * map, loads an item's specs, adds to cart and loads item groups. Each answers through a callback
 * from a presenter bound to this View.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;


public interface StoreGoodsSortContract {
    interface View extends BaseView {
        void showShopsItem(ShopsBean shopsBean);

        void showItemDetail(ShopDetailsBean.DataBean dataBean);

        /**
         * initShopsGroups takes the whole group list, while setStoreGroup takes a single group of
         * the same type.
         */
        void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> data);

        void setStoreGroup(CosMainItemsGroupResponse.DataBean dataBean);
    }

    interface Presenter {

    }

    interface Model {


        void findItems(Map<String, String> map, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) ;

        void findSpecInfoByItemId(String itemId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack);

        /**
         * addToCart has no matching View method, so its result reaches only the callback.
         */
        void addToCart(AddOrderItemsBean orderItemsBean, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack);

        void findItemsGroup(String groupId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack stringCallBack);
    }
}
