package com.dd2007.app.ijiujiang.MVP.planB.activity.one_card.balance;


import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChargeSetMenuResponse;

import java.util.List;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface BalanceContract {
    /*
     * Callbacks the presenter uses to push the recharge package list and a refreshed balance string
     * into the screen.
     */
    interface View extends BaseView {
        void showChargeSetMenu(List<ChargeSetMenuResponse.DataBean> data);

        void setCardBalance(String balance);
    }

    /*
     * Presenter contract with no methods; BalancePresenter implements it only as a marker.
     */
    interface Presenter {
    }

    /*
     * Network calls the screen needs: the recharge package list by house id and the card data by card
     * number, each reported through a presenter callback.
     */
    interface Model {
        void requestChargeSetMenu(String houseId, BasePresenter.MyStringCallBack callBack);

        void queryCardInfo(String cardNo, BasePresenter<BalanceContract.View>.MyStringCallBack callBack);
    }
}
