package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Every request hands its callback to the HTTP layer, so results arrive asynchronously through
 * that callback rather than as return values.
 */
public interface OrderListNewContract$Model {
    void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void queryUserRelation(String shopId, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void getJudgeGroupFinish(String assembleId, String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);

    void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract$View>.MyStringCallBack callBack);
}
