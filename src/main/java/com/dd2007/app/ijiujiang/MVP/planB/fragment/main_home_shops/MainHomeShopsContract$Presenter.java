package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_home_shops;

/**
 * Declares no methods, because the presenter class exposes its own findItems entry point.
 */
interface MainHomeShopsContract$Presenter {
}
