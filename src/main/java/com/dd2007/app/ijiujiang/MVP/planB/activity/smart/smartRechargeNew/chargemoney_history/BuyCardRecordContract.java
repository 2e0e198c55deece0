/*
 * Ties the purchase record view, presenter and model together. The view asks for a page number,
 * the model posts it, and the view gets back the parsed page with its page number and page count.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.chargemoney_history;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BuyCardRecord;

/**
 * Contract of the month card purchase records, loaded page by page.
 */
public interface BuyCardRecordContract {
    interface View extends BaseView {
        void backBuyCardRecord(BuyCardRecord.DataDTO page);
    }

    interface Model {
        void getBuyCardRecord(int current, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void getBuyCardRecord(int current);
    }
}
