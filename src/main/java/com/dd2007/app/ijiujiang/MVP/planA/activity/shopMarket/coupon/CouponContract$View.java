package com.dd2007.app.ijiujiang.MVP.planA.activity.shopMarket.coupon;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;

import java.util.List;

public interface CouponContract$View extends BaseView {

    /**
     * The presenter calls this only with a non-null, non-empty list.
     */
    void setCouponList(List<PreferentialListBean> entityList);
}
