package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.CanInvoiceBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.InvoiceOpeningBean;

import java.util.List;

/**
 * Callbacks the presenter uses to hand results back to the invoice fragment.
 */
public interface FragmentOpenInvoiceContract$View extends BaseView {
    /**
     * May receive null; the fragment treats null and an empty list as the end of paging.
     */
    void backOpeningInvoiceList(List<InvoiceOpeningBean.DataDTO.RecordsDTO> list);

    void backCanOpenInvoiceList(List<CanInvoiceBean.DataDTO> list);

    /**
     * Only stops the refresh spinner; the current list stays on screen.
     */
    void backCanOpenInvoiceListError();
}
