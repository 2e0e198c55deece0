/*
 * Adds a single MyKayShareInfoBean payload to the shared BaseResult fields; getData returns null
 * until setData is called.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

/**
 * 钥匙分享记录详情
 */
public class MyKayShareInfoResponse extends BaseResult {

    private MyKayShareInfoBean data;

    public MyKayShareInfoBean getData() {
        return data;
    }

    public void setData(MyKayShareInfoBean data) {
        this.data = data;
    }
}
