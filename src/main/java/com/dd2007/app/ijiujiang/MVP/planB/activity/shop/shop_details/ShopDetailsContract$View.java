package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

/**
 * Callbacks the presenter uses to push results from the model into the shop details screen.
 */
public interface ShopDetailsContract$View extends BaseView {
    //查询购物车成功
    void setQueryCartNum(String productQuantity);

    /**
     * Receives the coupon list for the store and goods being shown.
     */
    void setSelectDiscount(DiscountBaen baen);
    /**
     * Receives the outcome of claiming a coupon.
     */
    void setGetDiscount(ReceiveCouponResponse response);

    //组装商品详情
    void showItemDetail(ShopDetailsBean.DataBean dataBean);

    //查询是否开启预约抢购
    void setVieBuyingRemind(VieBuyingRemindBean bean);

    /**
     * Receives the user's saved receiving addresses for the delivery section.
     */
    void showReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

    //设置IM账号信息
    void setImAccountResponse(ImAccountResponse data);
    /**
     * Called when the item can't be shown for sale, switching the screen to its out-of-stock
     * layout.
     */
    void showItemOut();

    /**
     * 获取是否开通店铺
     */
    void setShopEnabled(BaseResult response);
}
