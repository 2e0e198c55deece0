package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketCoupons;

/**
 * Has no methods; the presenter's public methods are called directly on the class.
 */
public interface ParkingTicketCouponsContact$Presenter {
}
