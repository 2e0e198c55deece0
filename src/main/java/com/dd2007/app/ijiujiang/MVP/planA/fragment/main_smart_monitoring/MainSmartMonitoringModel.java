/*
 * Posts the camera-list request for the current home, sending its house id as "hid" together with
 * a fixed userType, and the presenter's callback receives the result.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MainSmartMonitoringModel extends BaseModel implements MainSmartMonitoringContract.Model {
    public MainSmartMonitoringModel(String className) {
        super(className);
    }

    @Override
    public void getMonitoringList(BasePresenter<MainSmartMonitoringContract.View>.MyStringCallBack myStringCallBack) {
        // With no home detail bean the request is skipped, and the callback never fires.
        if (BaseApplication.getHomeDetailBean() != null){
            initBaseOkHttpPOST()
                    .url(UrlStore.Smart.Monitoring.queryCrameraByHid)
                    .addParams("hid", BaseApplication.getHomeDetailBean().getHouseId())
                    .addParams("userType", "1")
                    .build()
                    .execute(myStringCallBack);
        }
    }
}
