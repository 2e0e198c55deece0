/*
 * Network calls the screen needs: the recharge package list by house id and the card data by card
 * number, each reported through a presenter callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

import com.dd2007.app.ijiujiang.base.BasePresenter;

interface BalanceContract$Model {
    void requestChargeSetMenu(String houseId, BasePresenter.MyStringCallBack callBack);

    void queryCardInfo(String cardNo, BasePresenter<BalanceContract$View>.MyStringCallBack callBack);
}
