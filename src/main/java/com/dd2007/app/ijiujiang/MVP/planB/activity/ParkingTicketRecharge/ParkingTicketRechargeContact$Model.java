package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the screen; results arrive raw through the callback for the presenter to
 * parse.
 */
public interface ParkingTicketRechargeContact$Model {
    void getDiscountMoney(String num, String id, BasePresenter.MyStringCallBack myStringCallBack);

    void queryDiscountTypeByParkingId(String parkingId, BasePresenter.MyStringCallBack myStringCallBack);
}
