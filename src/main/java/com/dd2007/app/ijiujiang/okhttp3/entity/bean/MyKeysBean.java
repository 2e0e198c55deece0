/*
 * Serializable GGBaseBean wrapper whose data is a list of MyLocksNewResponse; the getter and
 * setter pass the same list reference back and forth without copying or null checks.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean.GGBaseBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MyLocksNewResponse;

import java.io.Serializable;
import java.util.List;

public class MyKeysBean extends GGBaseBean implements Serializable {

    private List<MyLocksNewResponse> data;

    public List<MyLocksNewResponse> getData() {
        return data;
    }

    public void setData(List<MyLocksNewResponse> data) {
        this.data = data;
    }


}
