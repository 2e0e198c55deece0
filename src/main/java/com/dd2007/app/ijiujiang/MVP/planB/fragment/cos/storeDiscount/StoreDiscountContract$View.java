package com.dd2007.app.ijiujiang.MVP.planB.fragment.cos.storeDiscount;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PreferentialListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopsBean;

import java.util.List;

/**
 * Callbacks through which the presenter hands parsed responses back to StoreDiscountFragment.
 */
public interface StoreDiscountContract$View extends BaseView{

    //查询商品
    void showShopsItem(ShopsBean bean);

    //根据itemId获取商品详情
    void showItemDetail(ShopDetailsBean.DataBean bean);

    //店铺优惠活动
    void showCouponList(List<PreferentialListBean> data);


}
