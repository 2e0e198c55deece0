package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the order list; each sends its request and delivers the raw reply to the
 * presenter's callback, returning nothing itself.
 */
public interface OrderListNewContract$Model {

    /**
     * pageNum selects the page and orderState filters which orders are listed.
     */
    void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void queryUserRelation(String shopId, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    /**
     * The group id is sent under the name "assembleId" together with the order number.
     */
    void getJudgeGroupFinish(String payAssembleId, String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

    void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callback);

}
