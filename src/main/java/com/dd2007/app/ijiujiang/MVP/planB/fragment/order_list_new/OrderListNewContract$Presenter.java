package com.dd2007.app.ijiujiang.MVP.planB.fragment.order_list_new;

/**
 * Carries no methods; the presenter's public methods are its only contract with the view.
 */
public interface OrderListNewContract$Presenter {
}
