package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.WaterElectricMeter.charge;

import android.content.Intent;
import android.os.Bundle;

import com.dd2007.app.ijiujiang.MVP.planA.fragment.meterChargeElectric.MeterChargeElectricFragment;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.AppPayResultEvent;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.SmartNew.MeterDetailBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Electricity top-up screen: hosts MeterChargeElectricFragment for the meters passed as
 * "electricDatas" (a JSON array of MeterDetailBean). The fragment starts the meter picker (request
 * 10001) and the payment (request 20001) from this activity, so the picked meter comes back here
 * and is handed to the fragment. The payment outcome arrives as AppPayResultEvent.
 */
public class ChargeActivity extends BaseActivity {

    private MeterChargeElectricFragment electricFragment;
    /**
     * Goods detail of the last recharge-parameter answer, set by the fragment.
     */
    private String goodsDestial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_meter_charge);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("电费充值");
        setLeftButtonImage(R.mipmap.ic_back_black);
        electricFragment = MeterChargeElectricFragment.newInstance(getIntent().getStringExtra("electricDatas"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_charge_container, electricFragment)
                .commit();
    }

    @Override
    protected void initEvents() {

    }

    public void setGoodsDestial(String goodsDestial) {
        this.goodsDestial = goodsDestial;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK && data != null) {
            MeterDetailBean bean = (MeterDetailBean) data.getSerializableExtra("meterBean");
            if (bean != null) {
                electricFragment.setData(bean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(AppPayResultEvent payResultEvent) {
        if (payResultEvent.isSuccess()) {
            showMsg("缴费成功");
            finish();
        } else {
            showMsg("缴费未完成");
        }
    }
}
