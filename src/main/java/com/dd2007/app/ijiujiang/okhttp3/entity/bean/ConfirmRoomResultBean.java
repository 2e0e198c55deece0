/*
 * Wraps a list of HomeBean entries plus one extend string, which sits beside the list rather than
 * inside any entry.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class ConfirmRoomResultBean extends BaseResult {

    private List<HomeBean> data;
    private String extend;

    public List<HomeBean> getData() {
        return data;
    }

    public String getExtend() {
        return extend;
    }
}
