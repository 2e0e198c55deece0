/*
 * Sends the store-discount network requests through the base model's COS request builders, handing
 * each response to the presenter's callback. Goods lists and spec lookups use GET. Adding to the
 * cart, querying coupons and claiming a coupon use POST. No results are handled here; the callback
 * receives them.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class StoreDiscountModel extends BaseModel implements StoreDiscountContract.Model {
    public StoreDiscountModel(String inputTag) {
        super(inputTag);
    }

    @Override
    public void findItems(Map<String, String> params,BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        // Only non-empty values become query parameters, so an empty shopId drops that filter
        // instead of sending a blank value.
        for (Map.Entry<String, String> item : params.entrySet()) {
            if (ObjectUtils.isNotEmpty(item.getValue())) {
                getBuilder.addParams(item.getKey(), item.getValue());
            }
        }
        getBuilder.build().execute(callBack);
    }

    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // The item id is appended directly to the URL rather than sent as a parameter.
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId + itemId).build().execute(callBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean addOrderItemsBean,BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // Unlike findItems, these parameters are added without any empty check.
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId", addOrderItemsBean.getItemId())
                .addParams("itemNum", addOrderItemsBean.getItemNum() + "")
                .build().execute(callBack);
    }

    @Override
    public void queryPreferentialByShop(String shopId,BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // The coupon query for one shop. Its callback feeds the coupon header through the
        // presenter.
        initBaseOkHttpCosPOST().url(UrlStore.Market.queryPreferentialByShop)
                .addParams("shopId", shopId)
                .build().execute(callBack);
    }

    @Override
    public void userReceiveCoupon(String couponId,BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon)
                .addParams("couponId", couponId)
                .build().execute(callBack);
    }
}
