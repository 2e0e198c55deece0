package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.groupBookingDetails;

/**
 * Has no members, so the presenter contract adds nothing beyond its type.
 */
public interface GroupBookingDetailsContract$Presenter {
}
