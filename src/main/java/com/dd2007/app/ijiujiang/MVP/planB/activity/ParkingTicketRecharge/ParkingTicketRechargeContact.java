/*
 * Contract of the parking coupon recharge screen: the model loads a parking lot's discount types
 * and the money for a count of one type, both answering through presenter callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface ParkingTicketRechargeContact {
    interface View extends BaseView{
        /**
         * Gets the data list of the discount types answer.
         */
        void queryDiscountTypeByParkingId(List<ParkingTicketRechargeBean.DataDTO> dataDTOList);

        /**
         * Gets the money answer as a raw string.
         */
        void getDiscountMoney(String data);
    }

    interface Presenter {
    }

    interface Model {
        void getDiscountMoney(String num, String id, BasePresenter.MyStringCallBack myStringCallBack);

        void queryDiscountTypeByParkingId(String parkingId, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
