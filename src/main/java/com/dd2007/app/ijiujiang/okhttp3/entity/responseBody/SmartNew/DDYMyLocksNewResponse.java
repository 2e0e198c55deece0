/*
 * Wraps one MyLocksNewResponse, a type from this same package, under the JSON key data; getData()
 * returns null when the key is absent.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class DDYMyLocksNewResponse extends BaseResult {
    private MyLocksNewResponse data;

    public MyLocksNewResponse getData() {
        return data;
    }
    public void setData(MyLocksNewResponse data) {
        this.data = data;
    }
}
