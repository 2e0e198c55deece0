/*
 * Declares the one callback the coupon screens receive from the presenter: a new coupon list to
 * display.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public interface CouponContract$View extends BaseView {
    void setCouponList(List<PreferentialListBean> list);
}
