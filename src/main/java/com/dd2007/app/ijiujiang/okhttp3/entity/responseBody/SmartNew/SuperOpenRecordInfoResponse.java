package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Answer to the door (super screen) message detail query; only its state and message are read.
 */
public class SuperOpenRecordInfoResponse extends BaseResult {

    /**
     * The record itself, in the same shape as one entry of the record list.
     */
    private SuperOpenRecordResponse.DataBean data;

    public SuperOpenRecordResponse.DataBean getData() {
        return data;
    }
}
