package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.AddShareRecordRequest;


public interface MyKeysShareContract {
    /*
     * Declares the callback a key-sharing screen implements to receive the share result: a success
     * flag, the returned data and the server message.
     */
    /**
     * 钥匙-分享钥匙
     *
     */
    interface View extends BaseView {
        void setShareResponser(boolean state, MyKayShareInfoBean data, String msg);
    }

    /**
     * 钥匙-分享钥匙
     *
     */
    interface Presenter {
    }

    /*
     * Declares the data-side contract for key sharing: one call that submits a share record and
     * reports the raw result to a presenter callback.
     */
    /**
     * 钥匙-分享钥匙
     *
     */
    interface Model {
        void addShareRecord(AddShareRecordRequest request, BasePresenter<MyKeysShareContract.View>.MyStringCallBack myStringCallBack);
    }
}
