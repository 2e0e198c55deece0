package com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

/**
 * Meter balance screen: the meter overview of the current home is queried and the meter with the
 * given number is handed to the view.
 */
public interface MeterRechargeBalanceContract {
    interface View extends BaseView {
        /**
         * 当前表的详情
         *
         * @param detailBean 表
         */
        void showMeterDetail(MeterDetailBean detailBean);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * 当前房屋的表概览
         */
        void queryMeterViewData(BasePresenter<MeterRechargeBalanceContract.View>.MyStringCallBack myStringCallBack);
    }
}
