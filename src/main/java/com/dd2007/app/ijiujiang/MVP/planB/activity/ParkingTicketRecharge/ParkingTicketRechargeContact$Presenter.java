package com.dd2007.app.ijiujiang.MVP.planB.activity.ParkingTicketRecharge;

/**
 * Has no members; the presenter's methods are declared on the class itself.
 */
public interface ParkingTicketRechargeContact$Presenter {
}
