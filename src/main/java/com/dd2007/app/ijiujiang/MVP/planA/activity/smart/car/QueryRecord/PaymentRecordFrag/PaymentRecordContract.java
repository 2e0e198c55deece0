/*
 * Declares the view callback that receives one page of payment records and the model call that
 * fetches one page; Presenter declares no methods, so the fragment reaches queryPayHistory through
 * the concrete presenter class.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.car.QueryRecord.PaymentRecordFrag;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartCarPayHistory;

import java.util.List;

/**
 * 支付记录的 View、Presenter、Model 接口
 */
interface PaymentRecordContract {

    interface View extends BaseView {
        void showHistoryData(List<SmartCarPayHistory.DataBean> beanList);

    }

    interface Presenter {

    }

    interface Model {
        /**
         * pageNum is the page size and pageIndex is the page number; the fragment starts pageIndex
         * at 1.
         */
        void queryPayHistory(int pageNum, int pageIndex, final BasePresenter<View>.MyStringCallBack callBack);
    }
}
