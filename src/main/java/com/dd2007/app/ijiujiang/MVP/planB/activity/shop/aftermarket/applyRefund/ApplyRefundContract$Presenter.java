package com.dd2007.app.ijiujiang.MVP.planB.activity.shop.aftermarket.applyRefund;

/**
 * Empty. ApplyRefundPresenter exposes its methods directly, not through this contract.
 */
interface ApplyRefundContract$Presenter {
}
