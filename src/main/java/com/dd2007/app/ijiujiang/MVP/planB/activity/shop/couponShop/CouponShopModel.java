/*
 * Posts a coupon id to the market goods endpoint and leaves the reply to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

/**
 * Request of the goods that belong to one coupon.
 */
public class CouponShopModel extends BaseModel implements CouponShopContract.Model {
    public CouponShopModel(String className) {
        super(className);
    }

    @Override
    public void preferentialOfItemSpu(String preferentialId, BasePresenter<CouponShopContract.View>.MyStringCallBack callBack) {
        // One form parameter, preferentialId; the raw reply string goes to callBack, which does
        // all parsing.
        initBaseOkHttpCosPOST().url(UrlStore.Market.preferentialOfItemSpu)
                .addParams("preferentialId", preferentialId)
                .build().execute(callBack);
    }
}
