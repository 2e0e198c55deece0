/*
 * Declares the door-opening contract. The view is told which kind of guard to open (Bluetooth,
 * network or super) and which floor was picked, and hears the network open result. The model sends
 * the open and the super-screen share record, answering a presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface OpenDoorContract {
    interface View extends BaseView {
        void wifiOpenState(boolean isSuccess, String msg, String openState);

        void openBLEGuard(MyLocksNewBean.GuardListBean guardListBean);

        void openWIFIGuard(MyLocksNewBean.GuardListBean guardListBean);

        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean);

        void setbleSelectFloor(String floor);

        void setwifiSelectFloor(String floor);
    }

    /**
     * Declares no methods; calls run only through View and Model.
     */
    interface Presenter {
    }

    interface Model {
        void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack);

        void superOpenGuard(MyLocksNewBean.GuardListBean guardBean, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack);

        /**
         * The success flag travels as a String here, not a boolean.
         */
        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String isSuccess, BasePresenter<OpenDoorContract.View>.MyStringCallBack myStringCallBack);

    }
}
