/*
 * Wraps a list of OrderInfoData records as the data of a BaseResult; data is null until setData is
 * called.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class OrderListResponse  extends BaseResult {

    private List<OrderInfoData> data;

    public List<OrderInfoData> getData() {
        return data;
    }

    public void setData(List<OrderInfoData> data) {
        this.data = data;
    }


}
