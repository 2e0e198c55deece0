package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

/**
 * Empty presenter contract; IntegralDetailPresenter implements it with no methods required.
 */
interface IntegralDetailContract$Presenter {

}
