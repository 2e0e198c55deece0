package com.dd2007.app.ijiujiang.MVP.planA.fragment.marketing.shopIntegral;

/**
 * Presenter side of the points goods contract. It declares nothing, and the concrete presenter
 * adds its own request method.
 */
interface IntegralHomeShopsContract$Presenter {

}
