/*
 * Issues the account-cancellation network calls and clears locally stored user data. logOff and
 * logout are bare POSTs to their UrlStore endpoints with no extra parameters, and their results go
 * to the caller's callback.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import com.dd2007.app.ijiujiang.base.BaseModel;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.tools.ORMUtils;

public class CancellationAccountModel extends BaseModel implements CancellationAccountContract.Model {


    public CancellationAccountModel(String className) {
        super(className);
    }

    @Override
    public void logOff(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_app.logOff)
                .build().execute(myStringCallBack);
    }

    //删除用户缓存
    @Override
    public void deleteUserData() {
        ORMUtils.clearUserInfo();
    }

    @Override
    public void logout(BasePresenter<CancellationAccountContract.View>.MyStringCallBack myStringCallBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.DDY.dindo_app.logout)
                .build().execute(myStringCallBack);
    }


}
