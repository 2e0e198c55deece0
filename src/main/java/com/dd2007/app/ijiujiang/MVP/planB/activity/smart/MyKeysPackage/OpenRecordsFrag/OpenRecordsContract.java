/*
 * Declares the contract of the open-records screen. The Model queries door-open, super-screen and
 * intercom call records by page index, and each query answers through a presenter's
 * MyStringCallBack. The View receives parsed door or super-screen records, or is told the list has
 * ended.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYSuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface OpenRecordsContract {
    interface View extends BaseView {

        void setOpenRecordsList(DoorOpenRecordResponse openRecordResponse);

        void setSuperRecordsList(DDYSuperOpenRecordResponse.DataDTO dto);

        /**
         * Carries no records, unlike the two setters above, so it can only mark an end state.
         */
        void setOpenRecordsListEnd();
    }

    interface Presenter {
    }

    interface Model {

        /**
         * 查询开门记录
         */
        void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 查询超级屏开门记录
         */
        void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);

        /**
         * 查询对讲记录
         */
        void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);
    }
}
