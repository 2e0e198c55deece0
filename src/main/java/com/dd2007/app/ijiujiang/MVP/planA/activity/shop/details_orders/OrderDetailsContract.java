package com.dd2007.app.ijiujiang.MVP.planA.activity.shop.details_orders;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

/**
 * Order details: load one order (by record id or order number), cancel, confirm a service order,
 * delete a finished order, coupon-order lookup and the shop's chat account.
 */
public interface OrderDetailsContract {

    interface View extends BaseView {
        void setOrderInfoBean(CosOrderListResponse.DataBean dataBean);

        /**
         * The order changed (cancelled, confirmed); the screen reloads it.
         */
        void refreshOrderList();

        void setImAccountResponse(ImAccountResponse imAccountResponse);

        /**
         * The shop has no chat account.
         */
        void setImAccountResponse();

        void setDeleteCompletedOrder();

        void setCancelOrders();

        void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean dataBean, String type);

        /**
         * The order no longer exists; the screen closes.
         */
        void setDestroy();
    }

    interface Presenter {
        void queryOrderData(String recordId);

        void queryOrderDataByOrderNo(String orderNo);

        void cancelOrder(String orderNo, String cancelCause);

        void confirmServiceOrder(String orderNo);

        void queryUserRelation(String shopId);

        void getDeleteCompletedOrder(String orderNo);

        void getQueryCouponOrder(String orderNo, String type);

        void getCancelOrders(String orderNo);
    }

    interface Model {
        void queryOrderData(String recordId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryOrderDataByOrderNo(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void cancelOrder(String orderNo, String cancelCause, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void confirmServiceOrder(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void queryUserRelation(String shopId, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void getDeleteCompletedOrder(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void getQueryCouponOrder(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);

        void getCancelOrders(String orderNo, BasePresenter<View>.MyStringCallBack myStringCallBack);
    }
}
