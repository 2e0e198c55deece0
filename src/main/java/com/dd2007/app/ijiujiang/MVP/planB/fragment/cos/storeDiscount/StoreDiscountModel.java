/*
 * Issues the HTTP requests behind the store discount screen, each built from the base model's GET
 * or POST builder and finished through the presenter's callback. findItems and
 * findSpecInfoByItemId use GET; adding to the cart, querying the shop's offers and receiving a
 * coupon use POST.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AddOrderItemsBean;
import com.zhy.http.okhttp.builder.GetBuilder;

import java.util.Map;

public class StoreDiscountModel extends BaseModel implements StoreDiscountContract.Model {
    public StoreDiscountModel(String className) {
        super(className);
    }

    @Override
    public void findItems(Map<String, String> params,BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        GetBuilder getBuilder = initBaseOkHttpCosGET().url(UrlStore.Cos.findItem);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null or empty value are left out of the query, so a null shopId is
            // simply not sent.
            if(!TextUtils.isEmpty(entry.getValue())){
                getBuilder.addParams(entry.getKey(), entry.getValue());
            }
        }
        getBuilder.build().execute(callBack);
    }

    @Override
    public void findSpecInfoByItemId(String itemId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // The item id is appended directly to the URL path, not sent as a parameter.
        initBaseOkHttpCosGET().url(UrlStore.Cos.findSpecInfoByItemId+itemId).build().execute(callBack);
    }

    @Override
    public void addToCart(AddOrderItemsBean bean, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Cos.addToCart)
                .addParams("itemId",bean.getItemId())
                .addParams("itemNum",""+bean.getItemNum())
                .build().execute(callBack);
    }


    @Override
    public void queryPreferentialByShop(String shopId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        // The shop id is sent as the "shopId" form parameter; the coupon receipt below sends
        // "couponId" the same way.
        initBaseOkHttpCosPOST().url(UrlStore.Market.queryPreferentialByShop).addParams("shopId",shopId).build().execute(callBack);
    }

    @Override
    public void userReceiveCoupon(String couponId, BasePresenter<StoreDiscountContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpCosPOST().url(UrlStore.Market.userReceiveCoupon).addParams("couponId",couponId).build().execute(callBack);
    }


}
