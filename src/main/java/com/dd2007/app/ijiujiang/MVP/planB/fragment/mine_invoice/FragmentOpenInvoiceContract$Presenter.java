package com.dd2007.app.ijiujiang.MVP.planB.fragment.mine_invoice;

/**
 * Marker interface for the presenter side of this contract; it declares no methods.
 */
public interface FragmentOpenInvoiceContract$Presenter {
}
