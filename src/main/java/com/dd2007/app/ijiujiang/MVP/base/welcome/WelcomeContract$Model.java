/*
 * Declares the data operations that the welcome presenter calls: a request keyed by user id and
 * device number that reports back through a callback, and clearing the stored user data.
 */
package com.dd2007.app.ijiujiang.MVP.base.welcome;

import com.dd2007.app.ijiujiang.base.BasePresenter;

public interface WelcomeContract$Model {
    void addPalyAndConsumptionByApp(String userId, String deviceNo, BasePresenter<WelcomeContract$View>.MyStringCallBack callBack);

    void deleteUserData();
}
