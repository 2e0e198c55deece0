package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_account.raffleCode;

import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;
import com.dd2007.app.ijiujiang.okhttp3.entity.RaffleListData;

/**
 * Contract of the raffle codes won by charging: unused, used and expired codes, page by page.
 */
public interface RaffleCodeChargeContract {
    interface View extends BaseView {
        void backRaffleList(String status, RaffleListData.DataDTO page);
    }

    interface Model {
        void queryAppDrawCode(String userAccount, String status, int current, BasePresenter<View>.MyStringCallBack callBack);
    }

    interface Presenter {
        void queryAppDrawCode(String userAccount, String status, int current);
    }
}
