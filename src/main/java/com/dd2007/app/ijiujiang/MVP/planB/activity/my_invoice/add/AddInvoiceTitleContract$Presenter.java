package com.dd2007.app.ijiujiang.MVP.planB.activity.my_invoice.add;

/**
 * Empty; the presenter's calls are defined on AddInvoiceTitlePresenter itself.
 */
interface AddInvoiceTitleContract$Presenter{
}
