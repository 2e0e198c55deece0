package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

/**
 * Declares nothing; the request methods live directly on OpenRecordsPresenter.
 */
public interface OpenRecordsContract$Presenter {
}
