/*
 * Loads meter view data for the home held by BaseApplication and turns every outcome into view
 * calls. queryMeterViewData asks the model only when a home detail bean exists. Otherwise it ends
 * the refresh and shows the empty state at once, without any request. Network errors, unparseable
 * bodies, a false state and missing or empty data each end the refresh and show the empty state.
 * Only a non-empty data list reaches showMeterData.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_meter;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;

import okhttp3.Call;

public class MainSmartMeterPresenter extends BasePresenter<MainSmartMeterContract.View> implements MainSmartMeterContract.Presenter {

    private MainSmartMeterContract.Model mModel;

    /**
     * The class name goes to the model, and the presenter passes false to the base constructor.
     */
    public MainSmartMeterPresenter(String className) {
        super(false);
        mModel = new MainSmartMeterModel(className);
    }

    /**
     * showError only decides whether the server's message is shown when state is false; the other
     * failure paths stay silent.
     */
    public void queryMeterViewData(boolean showError) {
        if (BaseApplication.getHomeDetailBean() != null) {
            mModel.queryMeterViewData(new MyStringCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    getView().onRefreshFinish();
                    getView().showMeterDataEmpty();
                }

                @Override
                public void onResponse(String body, int id) {
                    super.onResponse(body, id);
                    getView().onRefreshFinish();
                    getView().hideProgressBar();
                    // A body that cannot be parsed gives null, which is handled next.
                    MeterViewDataResponse response = BaseEntity.parseToT(body, MeterViewDataResponse.class);
                    if (response == null) {
                        getView().showMeterDataEmpty();
                        return;
                    }
                    if (!response.isState()) {
                        if (showError) {
                            getView().showErrorMsg(response.getMsg());
                        }
                        getView().showMeterDataEmpty();
                        return;
                    }
                    // A missing or empty data list shows the empty state.
                    if (response.getData() == null || response.getData().isEmpty()) {
                        getView().showMeterDataEmpty();
                        return;
                    }
                    getView().showMeterData(response);
                }
            });
        } else {
            // With no home detail bean there is nothing to query, so the refresh is closed here.
            getView().onRefreshFinish();
            getView().showMeterDataEmpty();
        }
    }
}
