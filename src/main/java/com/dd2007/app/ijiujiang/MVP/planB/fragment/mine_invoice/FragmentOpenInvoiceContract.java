/*
 * Invoice tab contract: the Presenter asks for the invoices that can be opened and for the opening
 * ones page by page, the Model sends those requests, and the View gets the record lists or, for
 * the first list only, an error call.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface FragmentOpenInvoiceContract {
    interface View extends BaseView {
        void backOpeningInvoiceList(List<InvoiceOpeningBean.DataDTO.RecordsDTO> list);

        void backCanOpenInvoiceList(List<CanInvoiceBean.DataDTO> list);

        void backCanOpenInvoiceListError();
    }

    /**
     * Requests the invoice tab makes; results come back through the View.
     */
    interface Presenter {
        void getCanOpenInvoiceList(String userId);

        void getOpeningInvoiceList(String userId, int pageNum);
    }

    interface Model {
        /**
         * The Model takes an invoice type here, where the matching Presenter method takes a user
         * id.
         */
        void getCanOpenInvoiceList(String invoiceType, BasePresenter.MyStringCallBack callBack);

        void getOpeningInvoiceList(String type,int page,BasePresenter.MyStringCallBack callBack);
    }
}
