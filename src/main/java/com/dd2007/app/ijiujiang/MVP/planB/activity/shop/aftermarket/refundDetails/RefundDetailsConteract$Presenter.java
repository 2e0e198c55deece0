package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.refundDetails;

/**
 * Empty marker. The refund presenter's methods are declared on the concrete class only.
 */
public interface RefundDetailsConteract$Presenter {

}
