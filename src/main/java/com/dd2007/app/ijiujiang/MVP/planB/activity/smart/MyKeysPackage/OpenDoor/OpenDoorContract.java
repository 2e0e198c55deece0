package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewBean;

public interface OpenDoorContract {
    /**
     * Callbacks for door-open results and for the key and floor popups.
     */
    interface View extends BaseView {
        /**
         * The third argument carries the user type the request was made with.
         */
        void wifiOpenState(boolean isSuccess, String msg, String openState);

        /**
         * Cloud open of a chosen key; ladderLayer 0 is the building door, other values a lift floor.
         */
        void openSuperGuard(MyLocksNewBean.GuardListBean guardListBean, Integer ladderLayer);

        void setbleSelectFloor(String floor);

        void setwifiSelectFloor(String floor);
    }

    interface Presenter {
    }

    /**
     * Network calls for opening a door and for recording the result of a shared-key open.
     */
    interface Model {
        void openGuard(String userType, MyLocksNewBean.GuardListBean guardBean, String openFloor, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack);

        void openDoor(MyLocksNewBean.GuardListBean guardBean, Integer ladderLayer, BasePresenter<OpenDoorContract.View>.MyStringCallBack callBack);

        void updateSuperScreenShareRecord(MyLocksNewBean.GuardListBean guardListBean, String isSuccess, BasePresenter<OpenDoorContract.View>.MyStringCallBack myStringCallBack);
    }
}
