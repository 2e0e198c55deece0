/*
 * Declares the account-cancellation screen's contract: the model sends log-off and logout requests
 * whose results arrive through a presenter callback and clears local user data, while the view
 * learns the log-off outcome.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CancellationAccountContract {
    interface View extends BaseView {
        /**
         * Redeclares BaseView's startLogin(String) with the same signature, so implementers still
         * provide it.
         */
        @Override
        void startLogin(String msg);

        void logOff(boolean isSuccess);
    }

    interface Presenter {
    }

    interface Model {
        void logOff(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack);

        void deleteUserData();

        void logout(BasePresenter<CancellationAccountContract.View>.MyStringCallBack stringCallBack);
    }
}
