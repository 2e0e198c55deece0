/*
 * Fetches one page of refunds through OrderRefundListModel and reports it to the view. The reply
 * is parsed into OrderRefundListBean; a refusal is shown as a message, and a good page goes to
 * setRefundList.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;

import okhttp3.Call;

/**
 * Loads one page of the user's refunds.
 */
public class OrderRefundListPresenter extends BasePresenter<OrderRefundListContract.View> implements OrderRefundListContract.Presenter {
    private OrderRefundListContract.Model mModel;

    public OrderRefundListPresenter(String className) {
        mModel = new OrderRefundListModel(className);
    }

    @Override
    public void queryRefundList(String pageNo) {
        mModel.queryRefundList(pageNo, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Failures also stop the refresh spinner, as replies do below.
                getView().onRefreshError();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                // Progress and refresh indicators are cleared before parsing, so they stop even
                // when the reply cannot be read.
                getView().hideProgressBar();
                getView().onRefreshError();
                OrderRefundListBean bean = BaseEntity.parseToT(response, OrderRefundListBean.class);
                if (bean == null) {
                    return;
                }
                // A parsed reply with state false carries the server's message instead of a page.
                if (!bean.isState()) {
                    getView().showErrorMsg(bean.getMsg());
                    return;
                }
                getView().setRefundList(bean);
            }
        });
    }
}
