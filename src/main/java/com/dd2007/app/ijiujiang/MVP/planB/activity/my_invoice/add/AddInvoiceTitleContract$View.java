package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.EditInvoiceBean;

/**
 * Callbacks the presenter invokes on success; failures go through showErrorMsg from BaseView.
 */
interface AddInvoiceTitleContract$View extends BaseView {

    void backAddData();

    void backGetData(EditInvoiceBean.DataDTO data);

    void backUpdateInvoiceTitleData();

}
