/*
 * Contract of the parking coupon screen: the model fetches a discount QR code's coupon info or
 * claims the coupon, each answering through a presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface ParkingTicketCouponsContact {
    interface View extends BaseView {
        /**
         * Gets the data part of the coupon info answer.
         */
        void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO data);
    }

    interface Presenter {
    }

    interface Model {
        // 请求停车券信息
        void getDiscountQrCodeInfo(String discountQrId, BasePresenter.MyStringCallBack myStringCallBack);
        //  请求领取停车券
        void getTickFromQrCode(Map<String, Object> mParams, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
