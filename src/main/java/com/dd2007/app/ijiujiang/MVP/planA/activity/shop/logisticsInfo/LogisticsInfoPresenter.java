/*
 * Presenter for the logistics screen. It builds a LogisticsInfoModel from the class name and keeps
 * it, but offers no operations of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.logisticsInfo;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public class LogisticsInfoPresenter extends BasePresenter<LogisticsInfoContract.View> implements LogisticsInfoContract.Presenter {

    private LogisticsInfoModel mModel;
    public LogisticsInfoPresenter(String className) {
        mModel = new LogisticsInfoModel(className);
    }
}
