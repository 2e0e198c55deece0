/*
 * Sends the playback lookup as a POST with the camera id and the day as parameters; the reply goes
 * unparsed to the given callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;

public class MonitoringDBModel extends BaseModel implements MonitoringDBContract.Model {

    public MonitoringDBModel(String className) {
        super(className);
    }

    @Override
    public void queryUrlByIdAndDate(String id, String date, BasePresenter<MonitoringDBContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.Smart.Monitoring.queryUrlByIdAndDate)
                .addParams("id", id)
                .addParams("date", date)
                .build()
                .execute(callBack);
    }
}
