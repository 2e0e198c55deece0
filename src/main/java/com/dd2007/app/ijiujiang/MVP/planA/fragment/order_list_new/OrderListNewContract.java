/*
 * Declares an order list screen. The model pages orders by page number and order state, runs
 * actions on one order keyed by its order number, and looks up a user relation by shop id. The
 * order actions are cancel, confirm service, buy again, delete a completed order, check group
 * finish, query the coupon order and cancel orders. Each model method is handed a presenter
 * callback bound to this View, whose setters and refreshOrderList show the outcomes.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface OrderListNewContract {
    interface View extends BaseView {

        void setOrderList(CosOrderListResponse entity);

        void refreshOrderList();

        /**
         * setImAccountResponse is overloaded, one form taking no data and the other the account
         * response, so an implementer must provide both.
         */
        void setImAccountResponse();

        void setImAccountResponse(ImAccountResponse entity);

        void setCancelOrders();

        void setJudgeGroupFinish(JudgeGroupFinishBean judgeGroupFinishBean);

        void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean data, String type);

        void setDeleteCompletedOrder();

        void setAgainBuy();
    }

    interface Presenter {


    }

    interface Model {

        void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        /**
         * cancelOrder carries a cancel cause, while getCancelOrders takes only the order number.
         */
        void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void queryUserRelation(String shopId, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void getJudgeGroupFinish(String payAssembleId, String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

        void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callback);

    }
}
