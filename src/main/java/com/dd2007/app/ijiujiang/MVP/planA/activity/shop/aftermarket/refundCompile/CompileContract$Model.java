package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Fetches an order's refundable goods and passes the raw response to the callback.
 */
interface CompileContract$Model {
    void getQueryRefundGoods(String orderNo, String itemIds, BasePresenter<CompileContract$View>.MyStringCallBack callBack);
}
