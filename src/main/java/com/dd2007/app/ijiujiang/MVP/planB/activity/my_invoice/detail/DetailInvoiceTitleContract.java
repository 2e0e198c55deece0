package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.detail;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpen;

/**
 * Contract of the details of an invoice being issued or issued: its lines and totals.
 */
public interface DetailInvoiceTitleContract {
    interface View extends BaseView {
        void backInvoiceDetail(InvoiceOpen.DataDTO data);
    }

    interface Model {
        void queryDetail(String recordId, BasePresenter.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryDetail(String recordId);
    }
}
