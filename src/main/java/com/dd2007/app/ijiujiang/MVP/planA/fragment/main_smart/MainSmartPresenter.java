/*
 * Asks MainSmartModel for the meter overview and records in BaseApplication that the home has
 * meters when the reply parses with a true state. A false state or an unparseable reply leaves the
 * flag as it was, so this code can set it true but never clears it. Errors are dropped without
 * calling the base callback, unlike the success path.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart;

import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;

import okhttp3.Call;

/**
 * @描述 首页 Smart 模块
 */
public class MainSmartPresenter extends BasePresenter<MainSmartContract.View>
        implements MainSmartContract.Presenter {

    private MainSmartContract.Model mModel;

    public MainSmartPresenter(String tag) {
        mModel = new MainSmartModel(tag);
    }

    public void queryMeterViewData(UserHomeBean.DataBean homeDetailBean) {
        mModel.queryMeterViewData(homeDetailBean, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // The progress bar is hidden before parsing, so it clears even when the reply is
                // dropped.
                getView().hideProgressBar();
                MeterViewDataResponse entity = BaseEntity.parseToT(response, MeterViewDataResponse.class);
                if (entity == null) {
                    return;
                }
                if (entity.isState()) {
                    BaseApplication.setHasMeter(true);
                }
            }
        });
    }
}
