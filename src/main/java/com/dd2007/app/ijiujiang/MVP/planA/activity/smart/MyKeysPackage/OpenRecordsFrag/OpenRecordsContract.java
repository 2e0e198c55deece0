/*
 * Declares the open-record list contract. The model fetches a page of door opens, super-screen
 * opens or call records by page index. The view gets door or super pages, or a no-argument end
 * call.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface OpenRecordsContract {
    interface View extends BaseView {

        void setOpenRecordsList(DoorOpenRecordResponse openRecords);

        void setSuperRecordsList(SuperOpenRecordResponse SuperOpenRecord);

        void setOpenRecordsListEnd();

    }

    interface Presenter {
    }

    interface Model {
        /**
         * The three queries share this form: an int page index plus a callback bound to this
         * contract's View.
         */
        void appQueryOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);

        void querySuperScreenAllOpenRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);

        /**
         * View has no setter of its own for call records.
         */
        void queryCallRecord(int pageIndex, BasePresenter<OpenRecordsContract.View>.MyStringCallBack myStringCallBack);
    }
}
