/*
 * Takes a device number that the user types by hand and opens RechargeDeviceInfoActivity for it.
 * The operator card passed in as the "bean" extra is forwarded with it. The screen makes no
 * requests of its own, so it uses an empty presenter. Input is checked on confirm: repeated clicks
 * are dropped and an empty number shows a prompt.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.smart.smartRechargeNew.recharge_device_info.RechargeDeviceInfoActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.ChairClubCardBean;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import butterknife.BindView;

/**
 * Remote charging without scanning: the user types the number printed on the charging device,
 * and the device screen opens for it with the operator card ("bean") the charging home passed in.
 */
public class RechargeDeviceActivity extends BaseActivity {

    @BindView(R.id.edt_device_num)
    EditText edtDeviceNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Null when the caller passed no "bean" extra. The info screen then gets a null bean and no
     * "cardNo".
     */
    private ChairClubCardBean.DataBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recharge_device);
    }

    @Override
    protected BasePresenter createPresenter() {
        // An anonymous subclass with no methods. It only satisfies BaseActivity, since nothing
        // here is loaded from the network.
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("远程充电");
        setLeftButtonImage(R.mipmap.ic_back_black);
        // The cast assumes the extra, if present, is a ChairClubCardBean.DataBean.
        bean = (ChairClubCardBean.DataBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected void initEvents() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from DoubleClick drops the click, so a burst of taps opens the
                // next screen only once.
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                // The text is trimmed, so "  " counts as empty and "A1 " is sent as "A1".
                String deviceNum = edtDeviceNum.getText().toString().trim();
                if (TextUtils.isEmpty(deviceNum)) {
                    showMsg("请输入设备编号");
                    return;
                }
                Intent intent = new Intent(RechargeDeviceActivity.this, RechargeDeviceInfoActivity.class);
                intent.putExtra("id", deviceNum);
                // The bean is forwarded even when null, so the next screen reads the same extra
                // key either way.
                intent.putExtra("bean", bean);
                if (bean != null) {
                    // cardNo is set only when a bean exists; it is taken from the card's user
                    // account.
                    intent.putExtra("cardNo", bean.getUserAccount());
                }
                startActivity(intent);
            }
        });
    }
}
