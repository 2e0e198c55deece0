package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

/**
 * Marker for the shops presenter; it declares no methods.
 */
interface MainServeShopsContract$Presenter {
}
