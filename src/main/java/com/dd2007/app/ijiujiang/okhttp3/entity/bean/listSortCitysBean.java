package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class listSortCitysBean extends BaseResult {

    /**
     * Kept as parsed JSON: the screen that lists the cities reads it, nothing here does.
     */
    private Object data;

    public Object getData() {
        return data;
    }
}
