package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BasePresenter;

/**
 * Requests and local cleanup used by the account cancellation screen.
 */
public interface CancellationAccountContract$Model {
    void logOff(BasePresenter<CancellationAccountContract$View>.MyStringCallBack myStringCallBack);

    /**
     * Clears locally stored user info. It makes no request.
     */
    void deleteUserData();

    void logout(BasePresenter<CancellationAccountContract$View>.MyStringCallBack stringCallBack);
}
