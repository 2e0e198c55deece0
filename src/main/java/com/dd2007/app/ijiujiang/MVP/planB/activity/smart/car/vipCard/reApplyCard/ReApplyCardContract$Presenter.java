package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.vipCard.reApplyCard;

/**
 * Empty marker; the presenter exposes its calls as public methods instead.
 */
public interface ReApplyCardContract$Presenter {
    }
