package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Requests and local cleanup used by the account cancellation screens.
 */
public interface CancellationAccountContract$Model {

    void logOff(BasePresenter<CancellationAccountContract$View>.MyStringCallBack myStringCallBack);

    void deleteUserData();

    void logout(BasePresenter<CancellationAccountContract$View>.MyStringCallBack myStringCallBack);
}
