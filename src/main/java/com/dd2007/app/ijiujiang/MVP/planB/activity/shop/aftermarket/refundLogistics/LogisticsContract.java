/*
 * Contract of the return logistics screen: one request by refund id and one view callback that
 * carries a single record.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundLogistics;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.RefundLogisticsListBean;

/**
 * Logistics of the goods sent back for a refund.
 */
public interface LogisticsContract {

    interface View extends BaseView {
        void setLogisticsInfo(RefundLogisticsListBean.DataBean dataBean);
    }

    interface Presenter {
        void queryLogisticsInfo(String refundId);
    }

    interface Model {
        /**
         * Only starts the request; the record arrives later through the callback.
         */
        void queryLogisticsInfo(String refundId, BasePresenter<View>.MyStringCallBack callBack);
    }
}
