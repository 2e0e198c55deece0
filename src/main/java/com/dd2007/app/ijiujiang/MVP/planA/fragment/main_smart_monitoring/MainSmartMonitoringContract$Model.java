package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Fetches the camera list for the current home and reports through the given callback.
 */
public interface MainSmartMonitoringContract$Model {
    public void getMonitoringList(BasePresenter<MainSmartMonitoringContract$View>.MyStringCallBack myStringCallBack);
}
