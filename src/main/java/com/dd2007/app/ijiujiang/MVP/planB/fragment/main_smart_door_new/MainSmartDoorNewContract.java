/*
 * Declares the smart door tab's contract. The Model records a door opening from a map, runs
 * appQueryGuard and calls addPalyAndConsumptionByApp, each answering through a callback
 * parameterized on this View. The View receives lock data as a plain String.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;


public interface MainSmartDoorNewContract {
    interface View extends BaseView {
        void setMyLocksNewData(String mKeysNewBean);
    }

    interface Presenter {
    }

    interface Model {
        void addOpenRecord(Map<String, String> map, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack);

        void appQueryGuard(BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack);

        void addPalyAndConsumptionByApp(String id, String adsenseUpType, BasePresenter<MainSmartDoorNewContract.View>.MyStringCallBack myStringCallBack);
    }
}
