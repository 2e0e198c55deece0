/*
 * Wraps the answer to a massage-chair scan; DataBean declares no fields, so only what BaseResult
 * carries and whether data is null can be read.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Answer to a massage-chair scan.
 */
public class SmartChairResponseBean extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
    }
}
