/*
 * Checks the amount the user types against the balance passed in by the caller and hands the
 * presenter a two-decimal string. The presenter answers through withdrawalSuccess, which shows a
 * message and closes the screen. All checks happen on the device before any request is sent.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.Tixian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.math.BigDecimal;

/**
 * 余额提现: the wallet screen passes the balance as "data_string" (null until it has loaded). The
 * amount must be above zero and at most the balance; "全部提现" fills in the whole balance.
 */
public class TiXianActivity extends BaseActivity<TiXianContract.View, TiXianPresenter> implements TiXianContract.View, View.OnClickListener {

    TextView tvTixianBalance;
    EditText etTixianMoney;
    TextView tvTixianAll;
    TextView tvTixianBtn;

    private String balance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null or empty: the label then shows 0, and withdraw treats it as a zero balance.
        balance = getIntent().getStringExtra("data_string");
        setView(R.layout.activity_ti_xian);
    }

    @Override
    protected TiXianPresenter createPresenter() {
        return new TiXianPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("提现");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvTixianBalance = findViewById(R.id.tv_tixian_balance);
        etTixianMoney = findViewById(R.id.et_tixian_money);
        tvTixianAll = findViewById(R.id.tv_tixian_all);
        tvTixianBtn = findViewById(R.id.tv_tixian_btn);
        tvTixianBalance.setText("可提现余额 ¥ " + (TextUtils.isEmpty(balance) ? "0" : balance));
    }

    @Override
    protected void initEvents() {
        tvTixianAll.setOnClickListener(this);
        tvTixianBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Goes on only when DoubleClick.isFastClick lets the tap through for this view id;
        // otherwise the tap is ignored.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_tixian_all) {
            // With no balance, the field is left as it is.
            if (!TextUtils.isEmpty(balance)) {
                etTixianMoney.setText(balance);
            }
        } else if (id == R.id.tv_tixian_btn) {
            withdraw(etTixianMoney.getText().toString().trim());
        }
    }

    private void withdraw(String money) {
        BigDecimal amount;
        try {
            // Empty or non-numeric text throws NumberFormatException and gets the enter-amount
            // message. Otherwise the amount is rounded half up to cents: 0.004 becomes 0.00 and
            // then fails the zero check.
            amount = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            showMsg("请输入提现金额");
            return;
        }
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            showMsg("请输入提现金额");
            return;
        }
        BigDecimal available;
        try {
            // A null balance throws NullPointerException and an unparsable one throws
            // NumberFormatException. Both fall back to zero, so any positive amount is then
            // refused as above the balance.
            available = new BigDecimal(balance);
        } catch (NumberFormatException | NullPointerException e) {
            available = BigDecimal.ZERO;
        }
        // The rounded amount is compared. With a balance of 10.00, 10.004 rounds to 10.00 and
        // passes, while 10.005 rounds to 10.01 and is refused.
        if (amount.compareTo(available) > 0) {
            showMsg("提现金额不能大于可提现余额");
            return;
        }
        // toPlainString keeps fixed notation, so an input of 5 is sent as 5.00.
        mPresenter.cashWithdrawal(amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public void withdrawalSuccess() {
        showMsg("提现申请已提交");
        finish();
    }
}
