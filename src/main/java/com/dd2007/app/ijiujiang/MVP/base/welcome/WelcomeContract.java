package com.dd2007.app.ijiujiang.MVP.base.welcome;


import com.dd2007.app.ijiujiang.base.BaseView;

import com.dd2007.app.ijiujiang.base.BasePresenter;


public interface WelcomeContract {
    /*
     * View contract for the welcome screen. It re-declares BaseView's startLogin, which the presenter
     * calls.
     */
    interface View extends BaseView {
        @Override
        void startLogin(String phone);
    }

    /*
     * Presenter contract for the welcome screen. It declares no methods, so the presenter's behaviour
     * comes from BasePresenter.
     */
    interface Presenter {
    }

    /*
     * Declares the data operations that the welcome presenter calls: a request keyed by user id and
     * device number that reports back through a callback, and clearing the stored user data.
     */
    interface Model {
        void addPalyAndConsumptionByApp(String userId, String deviceNo, BasePresenter<WelcomeContract.View>.MyStringCallBack callBack);

        void deleteUserData();
    }
}
