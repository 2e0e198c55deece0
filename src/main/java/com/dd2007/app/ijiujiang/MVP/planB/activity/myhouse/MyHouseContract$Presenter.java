package com.dd2007.app.ijiujiang.MVP.planB.activity.myhouse;

/**
 * Holds no methods; the presenter's calls are declared on the class itself.
 */
public interface MyHouseContract$Presenter{

}
