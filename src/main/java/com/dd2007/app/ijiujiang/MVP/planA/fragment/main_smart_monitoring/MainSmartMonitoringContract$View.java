package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonitoringBean;

import java.util.List;

/**
 * View side: receives the camera list and ends a refresh that did not produce data.
 */
public interface MainSmartMonitoringContract$View extends BaseView {
    public void setMonitoringList(List<MonitoringBean> data);

    @Override
    public void onRefreshError();
}
