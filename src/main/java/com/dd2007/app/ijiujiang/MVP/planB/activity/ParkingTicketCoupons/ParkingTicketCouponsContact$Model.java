package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network operations for the coupon screen; results come back through the given callback.
 */
public interface ParkingTicketCouponsContact$Model {
    // 请求停车券信息
    void getDiscountQrCodeInfo(String discountQrId, BasePresenter.MyStringCallBack myStringCallBack);
    //  请求领取停车券
    void getTickFromQrCode(Map<String, Object> mParams, BasePresenter.MyStringCallBack myStringCallBack);
}
