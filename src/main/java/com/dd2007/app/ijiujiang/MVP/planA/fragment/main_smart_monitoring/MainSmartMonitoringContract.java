/*
 * Declares a monitoring list screen. The model fetches the list with no arguments and is handed a
 * presenter callback, and the view receives either the list or a refresh error.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonitoringBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface MainSmartMonitoringContract {
    interface View extends BaseView {
        public void setMonitoringList(List<MonitoringBean> data);

        @Override
        public void onRefreshError();
    }

    interface Presenter {
    }

    interface Model {
        public void getMonitoringList(BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack);
    }
}
