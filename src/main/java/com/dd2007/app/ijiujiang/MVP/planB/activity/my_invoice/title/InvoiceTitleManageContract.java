/*
 * Declares the split for the invoice title screen: each Presenter method started by the activity
 * maps to a Model call of the same name that takes a callback, and the View methods receive the
 * title list, the ids that were deleted and the success of an invoice application.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.title;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceTitleLIst;

import java.util.HashMap;
import java.util.List;

/**
 * Invoice titles: the list, deleting titles and applying for an invoice with a chosen title.
 */
public interface InvoiceTitleManageContract {
    interface View extends BaseView {
        void backData(List<InvoiceTitleLIst.DataDTO> data);

        /**
         * The activity splits titleId on commas to find which rows to drop from its list.
         */
        void backDeleteResult(String titleId);

        void backApplyOpenInvoiceData();
    }

    interface Presenter {
        void getInvoiceTitleList();

        void getInvoiceTitleDelete(String titleIds);

        void applyOpenInvoiceData(HashMap<String, String> mParams);
    }

    interface Model {
        void getInvoiceTitleList(BasePresenter.MyStringCallBack myStringCallBack);

        void getInvoiceTitleDelete(String titleIds, BasePresenter.MyStringCallBack myStringCallBack);

        void applyOpenInvoiceData(HashMap<String, String> mParams, BasePresenter.MyStringCallBack myStringCallBack);
    }
}
