package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

/**
 * Callbacks the presenter uses to report door-open results and floor selections.
 */
public interface OpenDoorContract$View extends BaseView {
    /**
     * The third argument carries the user type the request was made with.
     */
    void wifiOpenState(boolean isSuccess, String msg, String openState);

    void openBLEGuard(MyLocksNewBean.GuardListBean guardListBean);

    void openWIFIGuard(MyLocksNewBean.GuardListBean guardListBean);

    void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean);

    void setbleSelectFloor(String floor);

    void setwifiSelectFloor(String floor);
}
