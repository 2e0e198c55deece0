package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Each call fetches one page, with pageIndex counting from 1, and hands the raw response to the
 * callback.
 */
public interface OpenRecordsContract$Model {
    void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);

    void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);

    void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);
}
