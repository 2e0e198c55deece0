package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.car.tempPayNew;

/**
 * Holds no methods; the presenter contract only exists as a type.
 */
public interface TempPayNewContract$Presenter {

}
