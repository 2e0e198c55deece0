/*
 * Builds and sends the store-goods HTTP requests: the group list, the paged goods search, the spec
 * lookup by item id, and add-to-cart. Each request starts from a GET or POST builder supplied by
 * BaseModel and reports to the presenter's string callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class StoreGoodsSortModel extends BaseModel implements StoreGoodsSortContract.Model {

    public StoreGoodsSortModel(String TAG) {
        super(TAG);
    }

    @Override
    public void findItemsGroup(String shopId, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findItemsGroupByStore)
                .addParams("shopId", shopId)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void findItems(Map<String, String> params, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findItem);
        // Entries with a null or empty value are skipped. For example, groupId "" from the "全部"
        // entry is dropped, so no group filter is sent.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // 遍历Map,若value为空跳过
            if (TextUtils.isEmpty(entry.getValue())){
                continue;
            }
            getBuilder.addParams(entry.getKey(), entry.getValue());
        }
        getBuilder.build()
                .execute(myStringCallBack);
    }

    @Override
    public void findSpecInfoByItemId(String id, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosGET()
                .url(UrlStore.Cos.findSpecInfoByItemId + id)
                .build()
                .execute(myStringCallBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean info, BasePresenter<StoreGoodsSortContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpCosPOST()
                .url(UrlStore.Cos.addToCart)
                .addParams("itemId", info.getItemId())
                .addParams("itemNum", info.getItemNum() + "")
                .build()
                .execute(myStringCallBack);
    }
}
