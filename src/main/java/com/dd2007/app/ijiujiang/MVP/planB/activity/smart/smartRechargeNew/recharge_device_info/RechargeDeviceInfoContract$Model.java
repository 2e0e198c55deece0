package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the recharge screen. Each method reports its raw response through the given
 * callback and returns nothing.
 */
public interface RechargeDeviceInfoContract$Model {

    void getRechargeList(String deviceNo, String userId, BasePresenter.MyStringCallBack callBack);

    void getFixedMoneyList(String deviceType, String groupId, BasePresenter.MyStringCallBack callBack);

    void chargeOperation(Map<String, Object> map, BasePresenter.MyStringCallBack callBack);

    void queryCardInfo(String cardNo, BasePresenter.MyStringCallBack myStringCallBack);
}
