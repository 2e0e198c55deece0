/*
 * Wraps a single RechargeCardInfoBean as the payload on top of BaseResult; getData returns null
 * until one is set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class RechargeCardInfoResponse extends BaseResult {


    private RechargeCardInfoBean data;

    public RechargeCardInfoBean getData() {
        return data;
    }

    public void setData(RechargeCardInfoBean data) {
        this.data = data;
    }

}
