package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ParkingTicketRechargeBean;

import java.util.List;

/**
 * Callbacks the presenter uses to deliver the parsed type list and the price string to the screen.
 */
public interface ParkingTicketRechargeContact$View extends BaseView{
    void queryDiscountTypeByParkingId(List<ParkingTicketRechargeBean.DataDTO> dataDTOList);

    void getDiscountMoney(String data);
}
