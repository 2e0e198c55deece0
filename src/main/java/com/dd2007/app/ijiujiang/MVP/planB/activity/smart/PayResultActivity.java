package com.dd2007.app.ijiujiang.MVP.planB.activity.smart;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BasePresenter;
import com.dd2007.app.ijiujiang.okhttp3.entity.eventbus.ChairDoSuccess;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

/**
 * Result of a payment (fees, charging card, parking ticket, month card ...). The launch bundle
 * carries pay_result, money, time, pay_type and project; a charging card payment also carries
 * isChargeDialog "1", after which the charging screen is told to reload the card.
 */
public class PayResultActivity extends BaseActivity {

    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.ll_pay_info)
    LinearLayout llPayInfo;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_pay_result);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("支付结果");
        setLeftButtonImage(R.mipmap.ic_back_black);

        boolean payResult = getIntent().getBooleanExtra("pay_result", false);
        tvPayResult.setText(payResult ? "支付成功" : "支付失败");
        addRow("缴费项目", getIntent().getStringExtra("project"));
        addRow("缴费金额", getIntent().getStringExtra("money"));
        addRow("缴费方式", getIntent().getStringExtra("pay_type"));
        addRow("缴费时间", getIntent().getStringExtra("time"));

        // The charging screen listens for this and queries the card balance again.
        if (payResult && "1".equals(getIntent().getStringExtra("isChargeDialog"))) {
            EventBus.getDefault().post(new ChairDoSuccess(true));
        }
    }

    /**
     * Adds one "name  value" line; a missing value is left out.
     */
    private void addRow(String name, String value) {
        if (value == null) {
            return;
        }
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvName = new TextView(this);
        tvName.setText(name);
        TextView tvValue = new TextView(this);
        tvValue.setText(value);
        tvValue.setGravity(android.view.Gravity.END);
        row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(tvValue, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        llPayInfo.addView(row);
    }

    @Override
    protected void initEvents() {
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClick.isFastClick(v.getId())) {
                    return;
                }
                finish();
            }
        });
    }
}
