package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenRecordsFrag;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DDYSuperOpenRecordResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.DoorOpenRecordResponse;

/**
 * setOpenRecordsListEnd stops load-more on whichever list adapter the fragment created.
 */
public interface OpenRecordsContract$View extends BaseView {

    void setOpenRecordsList(DoorOpenRecordResponse openRecordResponse);

    void setSuperRecordsList(DDYSuperOpenRecordResponse.DataDTO dto);

    void setOpenRecordsListEnd();
}
