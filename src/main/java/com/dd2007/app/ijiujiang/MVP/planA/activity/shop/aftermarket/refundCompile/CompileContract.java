/*
 * Declares the refund-edit contract: the model fetches the refundable goods for an order number
 * and item ids through a presenter callback, and the view receives the parsed goods bean.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CompileContract {
    interface View extends BaseView {

        void queryRefundGoods(RefundQueryGoodsBean bean);
    }

    interface Presenter {


    }

    interface Model {
        void getQueryRefundGoods(String orderNo, String itemIds, BasePresenter<CompileContract.View>.MyStringCallBack callBack);
    }
}
