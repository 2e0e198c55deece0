package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_topwy;

/**
 * Declares no methods.
 */
interface MainHomeTopWyContract$Presenter {

}
