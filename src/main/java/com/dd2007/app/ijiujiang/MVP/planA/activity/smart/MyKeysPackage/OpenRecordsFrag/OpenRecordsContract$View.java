package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordResponse;

public interface OpenRecordsContract$View extends BaseView {

    void setOpenRecordsList(DoorOpenRecordResponse openRecords);

    void setSuperRecordsList(SuperOpenRecordResponse SuperOpenRecord);

    /**
     * Stops load-more on whichever adapter exists; called when a response parses to null or
     * reports a false state.
     */
    void setOpenRecordsListEnd();

}
