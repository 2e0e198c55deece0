package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_smart_meter;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterViewDataResponse;

/**
 * Contract of the water and electricity meter tab of the smart page.
 */
public interface MainSmartMeterContract {
    interface View extends BaseView {
        /**
         * Ends a running pull-to-refresh.
         */
        void onRefreshFinish();

        /**
         * Shows the empty state instead of the meters.
         */
        void showMeterDataEmpty();

        void showMeterData(MeterViewDataResponse response);
    }

    interface Model {
        void queryMeterViewData(BasePresenter<View>.MyStringCallBack myStringCallBack);
    }

    interface Presenter {
    }
}
