/*
 * Declares the parts of merchant parking ticket screens. Each Model call sends a request and hands
 * the raw answer to the presenter's MyStringCallBack. View has one callback per Model call, with
 * the same name, taking the matching bean. Presenter declares no methods of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicket;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountQrCodeInfoBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DiscountRepertoryBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketCountBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.RechargeMoneyItemBean;

import java.util.List;
import java.util.Map;

/**
 * Merchant parking discount tickets: discount types and their rules, the merchant's ticket counts
 * and stock, saving tickets and the discount QR code.
 */
public interface ParkingTicketContact {

    interface View extends BaseView {
        void parkingDiscountType(List<ParkingTicketRechargeBean.DataDTO> dataDTOList);

        void updateDiscountTypeRule(List<RechargeMoneyItemBean> list);

        void saveParkingDiscountTick();

        void merchantDataCount(ParkingTicketCountBean.DataDTO dataDTO);

        void getDiscountQrCodeInfo(DiscountQrCodeInfoBean.DataDTO dataDTO);

        void getDiscountRepertory(DiscountRepertoryBean.DataDTOX dataDTOX);

        void createOrUpdateDiscountQrCode(DiscountRepertoryBean.DataDTOX dataDTO);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * Looks up the merchant's car parks; View.parkingDiscountType receives them as a list.
         */
        void parkingDiscountType(String merchantId, BasePresenter.MyStringCallBack stringCallBack);

        /**
         * Requests built from a Map<String, Object> carry several typed fields in one argument,
         * here and in the save and QR-code calls.
         */
        void updateDiscountTypeRule(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack);

        void saveParkingDiscountTick(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack);

        /**
         * This and getDiscountRepertory take the same discount type, merchant and car park, so
         * counts and stock are per type per car park.
         */
        void merchantDataCount(String discountType, String merchantId, String parkingId, BasePresenter.MyStringCallBack stringCallBack);

        void getDiscountQrCodeInfo(String discountQrId, BasePresenter.MyStringCallBack stringCallBack);

        void getDiscountRepertory(String discountType, String merchantId, String parkingId, BasePresenter.MyStringCallBack stringCallBack);

        /**
         * The result comes back as the same DiscountRepertoryBean.DataDTOX type that
         * getDiscountRepertory uses.
         */
        void createOrUpdateDiscountQrCode(Map<String, Object> map, BasePresenter.MyStringCallBack stringCallBack);
    }
}
