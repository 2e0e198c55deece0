/*
 * Links the order-logistics screen's view, presenter and model: an order number goes in, and a
 * list of parcels comes back to the view.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.logisticsInfoNew;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.CosLogisticsListResponse;

import java.util.List;

/**
 * Logistics of one order: every parcel with its tracking.
 */
public interface LogisticsInfoNewContract {

    interface View extends BaseView {
        void setLogisticsList(List<CosLogisticsListResponse.DataBean> data);
    }

    interface Presenter {
        void queryOrderLogisticsInfo(String orderNo);
    }

    interface Model {
        /**
         * The answer goes to callBack instead of being returned.
         */
        void queryOrderLogisticsInfo(String orderNo, BasePresenter<View>.MyStringCallBack callBack);
    }
}
