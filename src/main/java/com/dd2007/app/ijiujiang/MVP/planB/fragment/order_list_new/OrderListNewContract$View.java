package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

/**
 * Callbacks the presenter invokes after a request finishes; the no-argument setImAccountResponse
 * is the path taken when the lookup fails or returns no data.
 */
public interface OrderListNewContract$View extends BaseView {
    void setOrderList(CosOrderListResponse response);

    void refreshOrderList();

    void setImAccountResponse(ImAccountResponse response);

    void setImAccountResponse();

    void setAgainBuy();

    void setDeleteCompletedOrder();

    void setJudgeGroupFinish(JudgeGroupFinishBean bean);

    /**
     * The type string is passed through unchanged from the presenter call that started the coupon
     * lookup.
     */
    void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean bean,String type);

    void setCancelOrders();
}
