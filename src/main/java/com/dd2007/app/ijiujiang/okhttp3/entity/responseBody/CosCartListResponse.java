/*
 * Wraps a list of CosOrderShopBean as data on top of BaseResult; data stays null until set, so
 * callers should check it before iterating.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderShopBean;

import java.util.List;

public class CosCartListResponse extends BaseResult {

    private List<CosOrderShopBean> data;

    public List<CosOrderShopBean> getData() {
        return data;
    }

    public void setData(List<CosOrderShopBean> data) {
        this.data = data;
    }
}
