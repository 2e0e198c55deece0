package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeGoodsSort;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosMainItemsGroupResponse;

import java.util.List;

/**
 * Methods the goods-sort presenter calls to show items, item details and store groups.
 */
public interface StoreGoodsSortContract$View extends BaseView {
    void showShopsItem(ShopsBean shopsBean);

    void showItemDetail(ShopDetailsBean.DataBean dataBean);

    /**
     * Receives the whole group list.
     */
    void initShopsGroups(List<CosMainItemsGroupResponse.DataBean> data);

    /**
     * Receives a single group to show for the store.
     */
    void setStoreGroup(CosMainItemsGroupResponse.DataBean dataBean);
}
