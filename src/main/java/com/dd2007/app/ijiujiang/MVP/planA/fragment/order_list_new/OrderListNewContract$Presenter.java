package com.dd2007.app.ijiujiang.MVP.planA.fragment.order_list_new;

/**
 * Empty marker; the presenter's actions are exposed as its public methods.
 */
public interface OrderListNewContract$Presenter {


}
