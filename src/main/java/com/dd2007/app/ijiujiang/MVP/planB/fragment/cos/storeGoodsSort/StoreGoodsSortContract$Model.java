package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;

import java.util.Map;

/**
 * Every request takes a MyStringCallBack bound to the goods-sort view type, which then handles the
 * response.
 */
public interface StoreGoodsSortContract$Model {


    void findItems(Map<String, String> map, BasePresenter<StoreGoodsSortContract$View>.MyStringCallBack callBack) ;

    void findSpecInfoByItemId(String itemId, BasePresenter<StoreGoodsSortContract$View>.MyStringCallBack myStringCallBack);

    void addToCart(AddOrderItemsBean orderItemsBean, BasePresenter<StoreGoodsSortContract$View>.MyStringCallBack myStringCallBack);

    /**
     * Requests the items of one group, identified by its group id.
     */
    void findItemsGroup(String groupId, BasePresenter<StoreGoodsSortContract$View>.MyStringCallBack stringCallBack);
}
