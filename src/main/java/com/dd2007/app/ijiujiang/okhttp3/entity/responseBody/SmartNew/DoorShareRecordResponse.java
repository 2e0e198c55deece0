/*
 * Wraps door key share records as a list of MyKayShareInfoBean entries on top of what BaseResult
 * carries; the list has no setter here.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MyKayShareInfoBean;

import java.util.List;

/**
 * Door key share records.
 */
public class DoorShareRecordResponse extends BaseResult {
    private List<MyKayShareInfoBean> data;

    public List<MyKayShareInfoBean> getData() {
        return data;
    }
}
