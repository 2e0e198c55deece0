/*
 * Hosts the charging screen. It sets the layout, status bar, title "扫码充电" and back icon through
 * the base activity. It then adds one MainSmartRechargeFragment, tagged "recharge" and given
 * isIndexGoTo 1, into R.id.fragment1.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart_recharge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;

public class MainSmartRechargeActivity extends BaseActivity<MainSmartRechargeContract.View, MainSmartRechargePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.fragment_main_hw_recharge_activity_planb);

        setStatusbar(this);
        setTopTitle("扫码充电");
        setLeftButtonImage(R.mipmap.ic_back_black);

        // When a fragment with this tag already exists, as after the fragment manager restores it
        // on recreation, no second copy is added.
        if (getSupportFragmentManager().findFragmentByTag("recharge") != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragmentAll = new MainSmartRechargeFragment();
        Bundle bundle = new Bundle();
        // Value 1 marks the activity-hosted case: gotoChargeEventNew in the fragment acts only for
        // 1, while newInstance passes 2.
        bundle.putInt("isIndexGoTo", 1);
        mFragmentAll.setArguments(bundle);
        transaction.add(R.id.fragment1, mFragmentAll, "recharge");
        transaction.show(mFragmentAll);

        // The commit goes through even if the activity state was already saved, so it cannot throw
        // at that point.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected MainSmartRechargePresenter createPresenter() {
        return new MainSmartRechargePresenter(ClassName);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }
}
