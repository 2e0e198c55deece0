package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * startLogin is called once the logout finishes.
 */
public interface CancellationAccountContract$View extends BaseView {
    @Override
    void startLogin(String msg);

    void logOff(boolean isSuccess);
}
