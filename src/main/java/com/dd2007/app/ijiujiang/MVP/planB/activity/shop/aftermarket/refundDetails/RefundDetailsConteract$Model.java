package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the refund details screen. Results come back through the presenter's callback,
 * never as return values.
 */
public interface RefundDetailsConteract$Model {

    void queryOrderData(String refundId, String orderNo, String itemId, BasePresenter<RefundDetailsConteract$View>.MyStringCallBack myStringCallBack);

    void setCancelRequest(String refundId, BasePresenter<RefundDetailsConteract$View>.MyStringCallBack myStringCallBack);

    void queryUserRelation(String shopId, BasePresenter<RefundDetailsConteract$View>.MyStringCallBack myStringCallBack);

    /**
     * relationId is sent to the server as refundId.
     */
    void userRefuseToRefund(String relationId, String applyOperation, String applyContent, BasePresenter<RefundDetailsConteract$View>.MyStringCallBack myStringCallBack);
}
