/*
 * The view asks the presenter for a coupon id's goods, the presenter passes the id and its own
 * callback to the model, and the parsed ShopsBean returns through showShopsItem.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.couponShop;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

/**
 * Goods a coupon can be used on.
 */
public interface CouponShopContract {
    interface View extends BaseView {
        void showShopsItem(ShopsBean shopsBean);
    }

    interface Presenter {
        void preferentialOfItemSpu(String preferentialId);
    }

    interface Model {
        void preferentialOfItemSpu(String preferentialId, BasePresenter<View>.MyStringCallBack callBack);
    }
}
