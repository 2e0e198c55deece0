/*
 * Declares the share-record list contract. The model pages share records, removes one record, and
 * runs a visitor-auth operation chosen by an int type. The view receives a page, a finish call or
 * a request to refresh its adapter.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;


public interface ShareRecordsContract {
    /**
     * 功能：分享记录的View
     */

    interface View extends BaseView {
        void setShareRecordsFinish();

        void setShareRecordsList(DoorShareRecordResponse doorShareRecordResponse);

        void notifyAdapter();
    }

    /**
     * 功能：分享记录的Presenter
     */

    interface Presenter {
    }

    /**
     * 功能：分享记录的Model层
     */

    interface Model {

        void queryShareReocrd(int pageIndex, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack);

        /**
         * Removal and the auth operation both take the whole share bean, not an id.
         */
        void removeShareReocrd(MyKayShareInfoBean bean, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack);

        /**
         * The meaning of each type value is set by the caller.
         */
        void operateVisitorAuth(MyKayShareInfoBean bean, int type, BasePresenter<ShareRecordsContract.View>.MyStringCallBack myStringCallBack);
    }
}
