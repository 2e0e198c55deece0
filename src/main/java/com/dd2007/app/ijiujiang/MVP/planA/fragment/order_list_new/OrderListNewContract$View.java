package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CosOrderCouponOrderListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.JudgeGroupFinishBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosOrderListResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

/**
 * Screen side of the order list; every call comes from the presenter after a reply is parsed.
 */
public interface OrderListNewContract$View extends BaseView {

    void setOrderList(CosOrderListResponse entity);

    void refreshOrderList();

    /**
     * Called without data when the customer service lookup fails, so the view can reset its state.
     */
    void setImAccountResponse();

    void setImAccountResponse(ImAccountResponse entity);

    void setCancelOrders();

    void setJudgeGroupFinish(JudgeGroupFinishBean judgeGroupFinishBean);

    /**
     * type is the value the caller passed in, returned unchanged.
     */
    void setQueryCouponOrder(CosOrderCouponOrderListBean.DataBean data, String type);

    void setDeleteCompletedOrder();

    void setAgainBuy();
}
