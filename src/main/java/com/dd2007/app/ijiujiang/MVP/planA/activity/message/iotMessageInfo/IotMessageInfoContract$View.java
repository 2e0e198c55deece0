package com.dd2007.app.ijiujiang.MVP.planA.activity.message.iotMessageInfo;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SuperOpenRecordInfoResponse;

/**
 * Screen that shows one parsed open-record response.
 */
interface IotMessageInfoContract$View extends BaseView {

    /**
     * Called only after the response parsed and its state flag was true.
     */
    void showIotMessageInfoResponse(SuperOpenRecordInfoResponse iotMessageInfoResponse);
}
