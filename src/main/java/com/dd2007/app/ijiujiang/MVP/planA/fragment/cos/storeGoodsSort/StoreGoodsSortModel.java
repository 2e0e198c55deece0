/*
 * Sends the store screen's network requests for its presenter. Each method builds a GET or POST
 * from the BaseModel builders against a UrlStore.Cos endpoint, executes it and hands the reply to
 * the presenter's callback without parsing it.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeGoodsSort;

import com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort.StoreGoodsSortContract;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class StoreGoodsSortModel extends BaseModel implements StoreGoodsSortContract.Model {

    public StoreGoodsSortModel(String tag) {
        super(tag);
    }

    @Override
    public void findItemsGroup(String shopId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findItemsGroupByStore)
                .addParams("shopId", shopId)
                .build()
                .execute(callBack);
    }

    @Override
    public void findItems(Map<String, String> params, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        for (Map.Entry<String, String> map : params.entrySet()) {
            // Empty values are skipped, so the "全部" group's empty id sends no groupId at all.
            if (ObjectUtils.isNotEmpty(map.getValue()))
                getBuilder.addParams(map.getKey(), map.getValue());
        }
        getBuilder.build().execute(callBack);
    }

    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {
        // The item id is appended to the endpoint path rather than sent as a query parameter.
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findSpecInfoByItemId + itemId)
                .build()
                .execute(callBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack callBack) {
        // itemNum is sent as a string; showItemDetail passes "1".
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addToCart)
                .addParams("itemId", bean.getItemId())
                .addParams("itemNum", "" + bean.getItemNum())
                .build()
                .execute(callBack);
    }

}
