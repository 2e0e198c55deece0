package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class DDYUserHomeBean extends BaseResult {

    /**
     * Kept as parsed JSON; callers turn it back into JSON and read it as a UserHomeBean.
     */
    private Object data;

    public Object getData() {
        return data;
    }
}
