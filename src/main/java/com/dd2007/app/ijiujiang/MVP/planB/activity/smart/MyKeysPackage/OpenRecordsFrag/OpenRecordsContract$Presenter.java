package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

/**
 * This interface declares no members. The fragment calls the query methods on OpenRecordsPresenter
 * directly.
 */
public interface OpenRecordsContract$Presenter {
}
