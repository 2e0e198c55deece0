package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Network calls for the invoice tab; results come back through the given callback rather than as
 * return values.
 */
public interface FragmentOpenInvoiceContract$Model {
    void getCanOpenInvoiceList(String invoiceType, BasePresenter.MyStringCallBack callBack);

    /**
     * Page is 1-based; the model fetches ten records per page.
     */
    void getOpeningInvoiceList(String type,int page,BasePresenter.MyStringCallBack callBack);
}
