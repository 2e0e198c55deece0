/*
 * Presenter contract with no methods; BalancePresenter implements it only as a marker.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

interface BalanceContract$Presenter {
}
