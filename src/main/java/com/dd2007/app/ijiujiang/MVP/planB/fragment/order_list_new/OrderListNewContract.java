/*
 * Order list contract: the Model sends the requests of one order list (the paged query by order
 * state, cancel, confirm, delete, buy again, the user relation of a shop, and the group and coupon
 * queries), each answering through the presenter's MyStringCallBack, which shows the loading HUD
 * first and hides it on the answer or error; the View's set and refresh methods then take the
 * results.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface OrderListNewContract {
    interface View extends BaseView {
        void setOrderList(CosOrderListResponse response);

        void refreshOrderList();

        void setImAccountResponse(ImAccountResponse response);

        /**
         * Overload without an argument, beside the one taking the parsed response.
         */
        void setImAccountResponse();

        void setAgainBuy();

        void setDeleteCompletedOrder();

        void setJudgeGroupFinish(JudgeGroupFinishBean bean);

        /**
         * Receives the coupon order data together with a type string passed by the caller.
         */
        void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean bean,String type);

        void setCancelOrders();
    }

    interface Presenter {
    }

    interface Model {
        /**
         * pageNum is an int here, while the other contracts pass page numbers as strings.
         */
        void queryOrderData(int pageNum, String orderState, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void cancelOrder(String orderNo, String cancelCause, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void confirmServiceOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void queryUserRelation(String shopId, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void getAgainBuy(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void getDeleteCompletedOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void getJudgeGroupFinish(String assembleId, String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void getCancelOrders(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);

        void getQueryCouponOrder(String orderNo, BasePresenter<OrderListNewContract.View>.MyStringCallBack callBack);
    }
}
