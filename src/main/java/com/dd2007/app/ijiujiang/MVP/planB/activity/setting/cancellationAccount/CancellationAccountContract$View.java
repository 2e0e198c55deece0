package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BaseView;

/**
 * startLogin is called once the user's local data has been cleared.
 */
public interface CancellationAccountContract$View extends BaseView {
    /**
     * 申请注销结果
     */
    void logOff(boolean isSuccess);

    @Override
    void startLogin(String msg);
}
