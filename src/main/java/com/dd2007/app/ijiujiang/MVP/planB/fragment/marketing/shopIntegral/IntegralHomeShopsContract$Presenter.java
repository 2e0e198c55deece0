package com.dd2007.app.ijiujiang.MVP.planB.fragment.marketing.shopIntegral;

/**
 * Presenter contract is empty; the concrete presenter exposes its query method directly.
 */
interface IntegralHomeShopsContract$Presenter {
}
