/*
 * Callbacks the presenter uses to push the recharge package list and a refreshed balance string
 * into the screen.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;

import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;

import java.util.List;

interface BalanceContract$View extends BaseView {
    void showChargeSetMenu(List<ChargeSetMenuResponse.DataBean> data);

    void setCardBalance(String balance);
}
