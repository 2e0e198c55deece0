/*
 * Declares the data-side contract for key sharing: one call that submits a share record and
 * reports the raw result to a presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.AddShareRecordRequest;

/**
 * 钥匙-分享钥匙
 *
 */
public interface MyKeysShareContract$Model {
    void addShareRecord(AddShareRecordRequest request, BasePresenter<MyKeysShareContract$View>.MyStringCallBack myStringCallBack);
}
