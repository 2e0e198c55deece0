/*
 * Carries a list of MonitoringBean in data; this class declares no nested types, and the item
 * fields are defined in MonitoringBean.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.MonitoringBean;

import java.util.List;

public class MonitoringListResponse extends BaseResult {
    private List<MonitoringBean> data;

    public List<MonitoringBean> getData() {
        return data;
    }
}
