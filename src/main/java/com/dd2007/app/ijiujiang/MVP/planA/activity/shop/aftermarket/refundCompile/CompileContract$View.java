package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;

public interface CompileContract$View extends BaseView {

    /**
     * Receives only a bean whose state is true; failures go to showMsg instead.
     */
    void queryRefundGoods(RefundQueryGoodsBean bean);
}
