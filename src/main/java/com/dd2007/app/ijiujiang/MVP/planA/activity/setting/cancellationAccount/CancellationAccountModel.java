/*
 * Does the data work for the account deletion screen. It sends two POST requests with no extra
 * parameters, one to request deletion and one to log out. It also wipes the stored user info
 * locally through ORMUtils. Network results go straight to the presenter's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

public class CancellationAccountModel extends BaseModel implements CancellationAccountContract.Model {

    public CancellationAccountModel(String activityClassName) {
        super(activityClassName);
    }

    @Override
    public void logOff(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_app.logOff)
                .build().execute(myStringCallBack);
    }

    @Override
    public void deleteUserData() {
        // Local only. The presenter calls it after logout, whether the request succeeds or fails.
        ORMUtils.clearUserInfo();
    }

    @Override
    public void logout(BasePresenter<CancellationAccountContract.View>.MyStringCallBack stringCallBack) {
        initBaseOkHttpPOST().url(UrlStore.DDY.dindo_app.logout)
                .build().execute(stringCallBack);
    }
}
