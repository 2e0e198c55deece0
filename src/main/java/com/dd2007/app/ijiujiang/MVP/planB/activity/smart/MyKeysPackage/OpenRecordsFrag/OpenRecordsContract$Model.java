package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Each query is paged. pageIndex is the 1-based page the fragment asks for next.
 */
public interface OpenRecordsContract$Model {

    /**
     * 查询开门记录
     */
    void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 查询超级屏开门记录
     */
    void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);

    /**
     * 查询对讲记录
     */
    void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract$View>.MyStringCallBack myStringCallBack);
}
