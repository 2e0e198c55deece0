package com.dd2007.app.ijiujiang.MVP.planA.activity.shopIntegral.integralDetail;

/**
 * Empty model contract; IntegralDetailModel implements it with no methods required.
 */
interface IntegralDetailContract$Model {

}
