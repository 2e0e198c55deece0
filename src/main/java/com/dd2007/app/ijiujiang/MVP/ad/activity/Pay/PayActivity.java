/*
 * Sets up the title bar and status bar, then hosts the online top-up fragment, which carries all
 * the screen's work.
 */
package com.dd2007.app.ijiujiang.MVP.ad.activity.Pay;

import android.os.Bundle;

import com.dd2007.app.ijiujiang.MVP.ad.fragment.payOnLine.PayOnLineFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

/**
 * 广告账户充值：页面内容为在线充值（PayOnLineFragment）
 */
public class PayActivity extends BaseActivity<PayContract.View, PayPresenter> implements PayContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pay);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("充值");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // Using replace rather than add swaps out whatever pay_container already holds, so only
        // one PayOnLineFragment is attached there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.pay_container, new PayOnLineFragment())
                .commitNow();
    }

    @Override
    protected void initEvents() {

    }
}
