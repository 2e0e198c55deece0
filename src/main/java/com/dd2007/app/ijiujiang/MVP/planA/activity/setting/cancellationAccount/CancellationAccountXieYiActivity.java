/*
 * Shows the account deletion agreement screen. It sets the title and back icon and inflates the
 * agreement layout. It reuses the deletion contract and presenter, and its logOff callback has no
 * effect on this screen.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.setting.cancellationAccount;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 账号注销
 */
public class CancellationAccountXieYiActivity extends BaseActivity<CancellationAccountContract.View, CancellationAccountPresenter> implements CancellationAccountContract.View {

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("账号注销");
        setLeftButtonImage(R.mipmap.ic_back_black);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected CancellationAccountPresenter createPresenter() {
        return new CancellationAccountPresenter(ClassName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting_cancellation_account_xieyi);
    }

    @Override
    public void logOff(boolean isSuccess) {

    }

}
