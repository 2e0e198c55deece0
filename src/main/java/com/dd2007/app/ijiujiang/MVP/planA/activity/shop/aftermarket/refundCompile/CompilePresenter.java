/*
 * Loads the refundable goods of an order through the model and hands the result to the view. A
 * successful response goes to queryRefundGoods. A failed one shows the server's message. A reply
 * that cannot be parsed is dropped.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundCompile;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundQueryGoodsBean;

public class CompilePresenter extends BasePresenter<CompileContract.View> implements CompileContract.Presenter {

    CompileContract.Model mModel;

    public CompilePresenter(String ClassName) {
        mModel = new CompileModel(ClassName);
    }

    public void getQueryRefundGoods(String orderNo, String itemIds) {
        mModel.getQueryRefundGoods(orderNo,itemIds,new MyStringCallBack(){
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Runs before parsing, so the progress bar is hidden even when the reply cannot be
                // parsed.
                getView().hideProgressBar();
                RefundQueryGoodsBean bean = BaseEntity.parseToT(response, RefundQueryGoodsBean.class);
                // A reply that does not parse into the bean ends here with no message shown.
                if (bean == null)
                    return;
                if (bean.isState()) {
                    getView().queryRefundGoods(bean);
                } else {
                    // The view gets the message text only, with no goods list.
                    getView().showMsg(bean.getMsg());
                }
            }
        });
    }
}
