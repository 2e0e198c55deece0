package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_home_shops;

/**
 * Declares no methods; the fragment calls findItems on the concrete presenter.
 */
interface MainHomeShopsContract$Presenter {

}
