package com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney;

/**
 * Empty marker. The presenter's methods are called on the concrete class.
 */
public interface MyMoneyContract$Presenter {

}
