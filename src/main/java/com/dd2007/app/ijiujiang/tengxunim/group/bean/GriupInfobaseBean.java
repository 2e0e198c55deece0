/*
 * Response wrapper extending BaseResult whose data field carries the list of letter-grouped member
 * lists.
 */
package com.dd2007.app.ijiujiang.tengxunim.group.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

/**
 * Describe: 群基本信息
 */
public class GriupInfobaseBean extends BaseResult {
    /**
     * Stays null until setData is called.
     */
    private List<GriupInfoBean> data;


    public List<GriupInfoBean> getData() {
        return data;
    }

    public void setData(List<GriupInfoBean> data) {
        this.data = data;
    }
}
