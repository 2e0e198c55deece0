package com.dd2007.app.ijiujiang.MVP.planA.fragment.cos.storeDiscount;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.List;

/**
 * Callbacks the presenter uses to push shop items, item specs and the shop's coupons into the
 * screen.
 */
public interface StoreDiscountContract$View extends BaseView {
    void showShopsItem(ShopsBean bean);

    /**
     * Receives the spec details requested after the add to cart button is tapped.
     */
    void showItemDetail(ShopDetailsBean.DataBean bean);

    // 店铺优惠券列表
    void showCouponList(List<PreferentialListBean> data);
}
