/*
 * Wraps a list of PreferentialListBean entries, the same element type that CosOrderInfoBean keeps
 * in preferentialList.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean;

import com.dd2007.app.ijiujiang.base.BaseResult;

import java.util.List;

public class DiscountBaen extends BaseResult {

    private List<PreferentialListBean> data;

    public List<PreferentialListBean> getData() {
        return data;
    }
}
