package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_topwy;

/**
 * Declares no methods for the presenter side of this contract.
 */
interface MainHomeTopWyContract$Presenter {
}
