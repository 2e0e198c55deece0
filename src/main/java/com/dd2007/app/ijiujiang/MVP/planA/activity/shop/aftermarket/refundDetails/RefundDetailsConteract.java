/*
 * Declares the refund-details contract: the model sends four requests (load the refund, cancel it,
 * find the shop's chat account, refuse the refund), each answered through a presenter callback,
 * and the view receives the parsed result of each.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.aftermarket.refundDetails;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface RefundDetailsConteract {
    interface View extends BaseView {

        void setOrderList(OrderRefundListBean body);

        /**
         * Receives the same bean type as setOrderList, because the presenter parses the cancel
         * response as OrderRefundListBean.
         */
        void setCancelRequest(OrderRefundListBean body);

        void setImAccountResponse(ImAccountResponse body);

        /**
         * Takes no data; the presenter calls it only after a refusal response whose state is true.
         */
        void setUserRefuseToRefund();
    }

    interface Presenter {

    }

    interface Model {

        void queryOrderData(String refundId, String orderNo, String itemId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack);

        void setCancelRequest(String refundId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack);

        void queryUserRelation(String shopId, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack);

        /**
         * The model sends relationId as "refundId", applyOperation as "type" and applyContent as
         * "refundReason".
         */
        void userRefuseToRefund(String relationId, String applyOperation, String applyContent, BasePresenter<RefundDetailsConteract.View>.MyStringCallBack myStringCallBack);
    }
}
