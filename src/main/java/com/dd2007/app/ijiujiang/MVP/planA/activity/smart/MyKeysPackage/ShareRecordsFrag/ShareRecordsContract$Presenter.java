package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

/**
 * 功能：分享记录的Presenter
 */

public interface ShareRecordsContract$Presenter {
}
