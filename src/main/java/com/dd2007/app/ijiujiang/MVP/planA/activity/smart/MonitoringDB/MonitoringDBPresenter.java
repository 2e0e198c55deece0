package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MonitoringDB;

import android.text.TextUtils;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.DataStringBean;

/**
 * Presenter of the monitoring screens. The players (MonitoringPlayAliActivity,
 * MonitoringPlayJZActivity) only play the address they are given and send nothing; the playback
 * screen asks here for the recording of a camera on a day.
 */
public class MonitoringDBPresenter extends BasePresenter<MonitoringDBContract.View> implements MonitoringDBContract.Presenter {

    private MonitoringDBContract.Model mModel;

    public MonitoringDBPresenter(String className) {
        mModel = new MonitoringDBModel(className);
    }

    @Override
    public void queryUrlByIdAndDate(String id, String date) {
        mModel.queryUrlByIdAndDate(id, date, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                DataStringBean bean = BaseEntity.parseToT(response, DataStringBean.class);
                if (bean == null) {
                    return;
                }
                if (!bean.isState() || TextUtils.isEmpty(bean.getData())) {
                    getView().showErrorMsg(TextUtils.isEmpty(bean.getMsg()) ? "暂无录像" : bean.getMsg());
                    return;
                }
                getView().playUrl(bean.getData());
            }
        });
    }
}
