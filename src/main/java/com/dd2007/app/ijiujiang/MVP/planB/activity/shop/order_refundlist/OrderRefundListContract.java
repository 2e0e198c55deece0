/*
 * The page number travels as text from the view through Presenter into Model's request, and the
 * parsed page comes back through View.setRefundList.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.order_refundlist;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.OrderRefundListBean;

/**
 * Contract of the refund / after-sales list.
 */
public interface OrderRefundListContract {
    interface View extends BaseView {
        void setRefundList(OrderRefundListBean bean);
    }

    interface Model {
        void queryRefundList(String pageNo, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryRefundList(String pageNo);
    }
}
