/*
 * Declares the callbacks through which the shop details screen receives presenter results: cart
 * count, item detail, enabled state, an item-out notice, receiving addresses, IM account, coupon
 * and discount results, and the vie buying remind. Because it extends BaseView, implementers also
 * take on BaseView's methods.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.shop_details;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountBaen;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ShopDetailsBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.VieBuyingRemindBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ReceiveCouponResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.UserAddressResponse;

import java.util.List;

public interface ShopDetailsContract$View extends BaseView {
    /**
     * The cart count arrives as a raw string, not as a parsed number.
     */
    void setQueryCartNum(String results);

    void showItemDetail(ShopDetailsBean.DataBean bean);

    void setShopEnabled(BaseResult result);

    void showItemOut();

    void showReceivingAddresses(List<UserAddressResponse.DataBean> dataBeans);

    void setImAccountResponse(ImAccountResponse imAccountResponse);

    void setGetDiscount(ReceiveCouponResponse response);

    void setSelectDiscount(DiscountBaen baen);

    void setVieBuyingRemind(VieBuyingRemindBean vieBuyingRemindBean);

}
