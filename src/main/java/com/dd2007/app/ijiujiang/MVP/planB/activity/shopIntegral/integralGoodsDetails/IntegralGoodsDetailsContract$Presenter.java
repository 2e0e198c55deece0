/*
 * Marker contract for the goods-details presenter; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopIntegral.integralGoodsDetails;

interface IntegralGoodsDetailsContract$Presenter {
}
