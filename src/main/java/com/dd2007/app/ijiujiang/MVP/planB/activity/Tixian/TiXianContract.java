/*
 * Ties the withdrawal round trip together: the activity calls Presenter.cashWithdrawal, the
 * presenter passes it to Model.cashWithdrawal, and the result comes back through View.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian;


import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.base.BaseView;


/**
 * 余额提现的Contract
 */
public interface TiXianContract {
    interface View extends BaseView {
        /**
         * The withdrawal was accepted.
         */
        void withdrawalSuccess();
    }

    interface Presenter {
        /**
         * money is a positive two-decimal string, as the activity builds it.
         */
        void cashWithdrawal(String money);
    }

    interface Model {
        void cashWithdrawal(String money, BasePresenter.MyStringCallBack callBack);
    }
}
