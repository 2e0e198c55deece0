/*
 * Response model whose data is a list of AreaDataBean entries; the list is null until setData is
 * called.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.AreaDataBean;

import java.util.List;

/**
 * 获取地图层级返回实体
 */

public class GetAreaDataResponse extends BaseResult {
    private List<AreaDataBean> data;

    public List<AreaDataBean> getData() {
        return data;
    }

    public void setData(List<AreaDataBean> data) {
        this.data = data;
    }
}
