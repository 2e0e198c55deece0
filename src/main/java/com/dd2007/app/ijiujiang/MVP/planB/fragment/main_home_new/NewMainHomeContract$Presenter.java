package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_new;

/**
 * Declares no methods; the presenter side of this contract adds nothing beyond its base type.
 */
public interface NewMainHomeContract$Presenter{

}
