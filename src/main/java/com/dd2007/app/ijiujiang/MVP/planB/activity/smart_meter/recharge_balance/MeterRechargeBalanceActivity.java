/*
 * Shows one meter's number and balance. The number comes from the "meterNo" extra and is shown at
 * once. The balance arrives later: initEvents asks the presenter, and the presenter calls
 * showMeterDetail with the matching meter.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart_meter.recharge_balance;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

/**
 * Opened from MeterListAdapter with the "meterNo" extra: shows the meter number and its balance
 * from the meter overview of the current home.
 */
public class MeterRechargeBalanceActivity extends BaseActivity<MeterRechargeBalanceContract.View, MeterRechargeBalancePresenter> implements MeterRechargeBalanceContract.View {

    private TextView txtMeterNo;
    private TextView txtMeterBalance;
    private String meterNo;

    @Override
    protected MeterRechargeBalancePresenter createPresenter() {
        return new MeterRechargeBalancePresenter(ClassName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView so the value is already there when the views are filled.
        meterNo = getIntent().getStringExtra("meterNo");
        setView(R.layout.activity_meter_recharge_balance);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("余额");
        setLeftButtonImage(R.mipmap.ic_back_white);
        txtMeterNo = findViewById(R.id.txt_meter_recharge_balance_no);
        txtMeterBalance = findViewById(R.id.txt_meter_recharge_balance_balance);
        // A missing extra shows as empty text.
        txtMeterNo.setText(meterNo);
    }

    @Override
    protected void initEvents() {
        // The query starts once events are set up. The balance text stays empty until the reply
        // matches the meter.
        mPresenter.queryMeterBalance(meterNo);
    }

    @Override
    public void showMeterDetail(MeterDetailBean detailBean) {
        // The balance is shown with the yuan sign appended, so 12.5 appears as "12.5元".
        txtMeterBalance.setText(detailBean.getDeviceBalance() + "元");
    }
}
