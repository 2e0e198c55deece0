package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.ShareRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorShareRecordResponse;

/**
 * 功能：分享记录的View
 */

public interface ShareRecordsContract$View extends BaseView {
    /**
     * Ends the load-more state with no further pages, after an error, a failed parse or a page
     * past the last.
     */
    void setShareRecordsFinish();

    void setShareRecordsList(DoorShareRecordResponse doorShareRecordResponse);

    /**
     * Applies the last confirmed swipe-menu action to the list row that was chosen.
     */
    void notifyAdapter();
}
