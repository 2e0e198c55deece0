/*
 * Declares the view and model sides of account cancellation, with the model calls reporting
 * through presenter callbacks.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface CancellationAccountContract {
    interface View extends BaseView {
        /**
         * 申请注销结果
         */
        void logOff(boolean isSuccess);

        /**
         * Redeclares BaseView's startLogin with the same signature, which adds no new behaviour.
         */
        @Override
        void startLogin(String msg);
    }

    interface Presenter {
    }

    interface Model {

        void logOff(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack);

        void deleteUserData();

        void logout(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack);
    }
}
