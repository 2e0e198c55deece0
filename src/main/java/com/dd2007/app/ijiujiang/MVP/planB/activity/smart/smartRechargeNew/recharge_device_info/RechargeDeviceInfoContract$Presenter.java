package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info;

/**
 * Declares no methods. The presenter's calls are defined on the implementing class.
 */
public interface RechargeDeviceInfoContract$Presenter {
}
