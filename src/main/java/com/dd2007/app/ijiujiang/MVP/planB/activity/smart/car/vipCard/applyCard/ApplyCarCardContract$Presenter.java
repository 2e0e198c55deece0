package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.applyCard;

/**
 * Marker interface with no methods; the presenter's operations are public methods on the
 * implementing class.
 */
public interface ApplyCarCardContract$Presenter {
}
