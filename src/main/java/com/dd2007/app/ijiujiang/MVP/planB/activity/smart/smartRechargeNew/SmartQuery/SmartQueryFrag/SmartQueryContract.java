/*
 * Links the charging-query screen to its network layer. Both model calls take a month "time", the
 * user account and a page number, and deliver the raw answer through the callback. The view gets
 * one setter for each record kind, and the presenter interface declares nothing.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.SmartQuery.SmartQueryFrag;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.SmartQueryResponse;

/**
 * 充电查询: recharge records and charging (consumption) records, paged by month.
 */
public interface SmartQueryContract {

    interface View extends BaseView {
        void setChargeMoneyHistoryResponse(SmartQueryResponse response);

        void setRechargeHistoryResponse(SmartQueryResponse response);
    }

    interface Presenter {
    }

    interface Model {
        /**
         * The callback is the raw BasePresenter.MyStringCallBack type, not one parameterized with
         * this view.
         */
        void getRechargeRecord(String time, String userAccount, int page, BasePresenter.MyStringCallBack callBack);

        void getChargeRecord(String time, String userAccount, int page, BasePresenter.MyStringCallBack callBack);
    }
}
