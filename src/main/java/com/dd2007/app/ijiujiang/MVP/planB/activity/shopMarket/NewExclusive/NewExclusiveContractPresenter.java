/*
 * Empty presenter contract for the new-customer screen; it declares no methods.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.shopMarket.NewExclusive;

public interface NewExclusiveContractPresenter {

}
