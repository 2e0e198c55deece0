/*
 * Fetches the camera list through the model and maps each result to view calls. Unparseable bodies
 * and network errors only end the refresh. A false state passes an empty list, which shows the
 * adapter's empty view. On success the presenter first calls onRefreshError to stop the refresh
 * animation and then delivers the data list.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_monitoring;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MonitoringListResponse;

import java.util.ArrayList;

import okhttp3.Call;

public class MainSmartMonitoringPresenter extends BasePresenter<MainSmartMonitoringContract.View> implements MainSmartMonitoringContract.Presenter, BasePresenter.DDStringCallBack {
    private MainSmartMonitoringContract.Model mModel;

    public MainSmartMonitoringPresenter(String className){
        // The class name reaches the model as the value the fragment later cancels by.
        mModel = new MainSmartMonitoringModel(className);
    }

    @Override
    public void onResponse(String response, int tag) {

    }

    @Override
    public void onError(String response, int tag, int id) {

    }

    public void getMonitoringList(){
        // Called with false before every list request.
        setDialogShow(false);
        mModel.getMonitoringList(new MyStringCallBack() {
            @Override
            public void onResponse(String body, int id) {
                MonitoringListResponse monitoringListResponse = BaseEntity.parseToT(body, MonitoringListResponse.class);
                if (monitoringListResponse == null) {
                    getView().onRefreshError();
                    return;
                }
                if (!monitoringListResponse.isState()){
                    // A false state clears the list instead of keeping old items.
                    getView().setMonitoringList(new ArrayList<>());
                    return;
                }
                getView().onRefreshError();
                getView().setMonitoringList(monitoringListResponse.getData());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base handling runs first, then the refresh is closed.
                super.onError(call, e, id);
                getView().onRefreshError();
            }
        });
    }
}
