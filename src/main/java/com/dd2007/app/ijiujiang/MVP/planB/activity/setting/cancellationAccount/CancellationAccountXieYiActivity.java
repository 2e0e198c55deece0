/*
 * Shows the account-cancellation agreement opened from tv_xieyi, with the same title and back icon
 * as the cancellation screen. It satisfies the shared view contract with an empty logOff and
 * registers no events of its own.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

public class CancellationAccountXieYiActivity extends BaseActivity<CancellationAccountContract.View, CancellationAccountPresenter> implements CancellationAccountContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting_cancellation_account_xieyi);
    }

    @Override
    protected CancellationAccountPresenter createPresenter() {
        return new CancellationAccountPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("账号注销");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }


    @Override
    protected void initEvents() {

    }


    /**
     * No-op, because nothing on this page calls the presenter.
     */
    @Override
    public void logOff(boolean isSuccess) {

    }
}
