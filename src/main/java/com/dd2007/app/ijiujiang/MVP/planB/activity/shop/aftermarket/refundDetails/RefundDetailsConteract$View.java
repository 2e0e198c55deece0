package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ImAccountResponse;

/**
 * Callbacks the presenter uses. They fire only when the server reports state true.
 */
public interface RefundDetailsConteract$View extends BaseView {

    void setOrderList(OrderRefundListBean body);

    void setCancelRequest(OrderRefundListBean body);

    void setImAccountResponse(ImAccountResponse body);

    /**
     * Carries no data, so the view must refresh the screen on its own.
     */
    void setUserRefuseToRefund();
}
