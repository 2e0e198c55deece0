package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_door_new;

import com.dd2007.app.ijiujiang.base.BasePresenter;

import java.util.Map;

/**
 * Network calls for the door screen; each result arrives on the presenter's string callback.
 */
public interface MainSmartDoorNewContract$Model {
    void addOpenRecord(Map<String, String> map, BasePresenter<MainSmartDoorNewContract$View>.MyStringCallBack myStringCallBack);

    void appQueryGuard(BasePresenter<MainSmartDoorNewContract$View>.MyStringCallBack myStringCallBack);

    /**
     * The first argument is an ad record id and the second an upload type code.
     */
    void addPalyAndConsumptionByApp(String str, String str2, BasePresenter<MainSmartDoorNewContract$View>.MyStringCallBack myStringCallBack);
}
