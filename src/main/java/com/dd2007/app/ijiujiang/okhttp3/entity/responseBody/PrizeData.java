/*
 * Adds a single public boolean data to BaseResult, false until set.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

public class PrizeData extends BaseResult {
    /**
     * {"message":"调用成功","ok":true,"data":true}
     */

    public boolean data;
}
