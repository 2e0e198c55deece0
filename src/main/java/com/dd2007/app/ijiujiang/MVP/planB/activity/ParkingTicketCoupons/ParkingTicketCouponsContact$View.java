package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;

/**
 * View callbacks the presenter uses to show the fetched ticket details.
 */
public interface ParkingTicketCouponsContact$View extends BaseView {
    void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO data);
}
