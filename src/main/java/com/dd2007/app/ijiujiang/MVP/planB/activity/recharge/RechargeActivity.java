/*
 * Recharge screen: reads the wallet balance through the shared wallet presenter, checks and rounds
 * the entered amount, and starts the cashier for a result with a pay map holding the amount and
 * the user. The cashier returns to onActivityResult, which requests the balance again so the shown
 * figure follows the payment.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dd2007.app.ijiujiang.MVP.planB.activity.AppPayAndPayTypePortal.AppPayAndPayTypePortalActivity;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney.MyMoneyContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.mymoney.MyMoneyPresenter;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.PayMapBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.MoneyAndScoreResponse;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.OwnerDealRecordResponse;
import com.dd2007.app.ijiujiang.tools.DoubleClick;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * 余额充值: shows the wallet balance (the same balance request as the wallet screen) and sends the
 * amount the user enters to the cashier (AppPayAndPayTypePortalActivity), which asks for the pay
 * way and pays it. When the cashier returns the balance is read again.
 */
public class RechargeActivity extends BaseActivity<MyMoneyContract.View, MyMoneyPresenter> implements MyMoneyContract.View, View.OnClickListener {

    /**
     * Only used to recognise the cashier's return in onActivityResult.
     */
    private static final int REQUEST_PAY = 20001;

    TextView tvRechargeBalance;
    EditText etRechargeMoney;
    TextView tvRechargeBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_recharge);
    }

    @Override
    protected MyMoneyPresenter createPresenter() {
        return new MyMoneyPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("余额充值");
        setLeftButtonImage(R.mipmap.ic_back_black);
        tvRechargeBalance = findViewById(R.id.tv_recharge_balance);
        etRechargeMoney = findViewById(R.id.et_recharge_money);
        tvRechargeBtn = findViewById(R.id.tv_recharge_btn);
        // The balance arrives later through setMoneyAndScore; until then the balance text keeps
        // its layout value.
        mPresenter.queryUserMoneyAndScore();
    }

    @Override
    protected void initEvents() {
        tvRechargeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click goes on only when DoubleClick.isFastClick reports true for this view id.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_recharge_btn) {
            toPay(etRechargeMoney.getText().toString().trim());
        }
    }

    /**
     * The amount must be a number above zero; it is sent with two decimals.
     */
    private void toPay(String money) {
        BigDecimal amount;
        try {
            // Rounds half up to cents: "12.345" becomes 12.35 and "0.004" becomes 0.00. Empty or
            // non-numeric text throws NumberFormatException and is reported as a missing amount.
            amount = new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            showMsg("请输入充值金额");
            return;
        }
        // Checked after rounding, so an entry such as 0.004 that rounds to 0.00 is refused like
        // zero or a negative amount.
        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            showMsg("请输入充值金额");
            return;
        }
        String payMoney = amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        // With no stored user, the map is sent without userId and userName.
        UserBean user = BaseApplication.getUser_2();
        HashMap<String, String> hashMap = new HashMap<>();
        // The same rounded string is both the paid and the original amount, with yhMoney fixed at
        // "0". The cashier also gets it as its own payMoney extra.
        hashMap.put("payMoney", payMoney);
        hashMap.put("originalMoney", payMoney);
        hashMap.put("yhMoney", "0");
        if (user != null) {
            hashMap.put("userId", user.getUserId());
            hashMap.put("userName", user.getUserName());
        }
        PayMapBean mapBean = new PayMapBean();
        mapBean.setUrl(UrlStore.payNew.unifiedorder);
        mapBean.setMap(hashMap);
        startActivityForResult(new Intent(this, AppPayAndPayTypePortalActivity.class)
                .putExtra("map_bean", mapBean)
                .putExtra("payMoney", payMoney)
                .putExtra("payState", "balanceRecharge"), REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The balance is read again whatever the result code, so a cancelled payment also triggers
        // a fresh request.
        if (requestCode == REQUEST_PAY) {
            mPresenter.queryUserMoneyAndScore();
        }
    }

    @Override
    public void setMoneyAndScore(MoneyAndScoreResponse.DataBean dataBean) {
        // A null bean leaves the previous balance text.
        if (dataBean != null) {
            tvRechargeBalance.setText("¥ " + dataBean.getMoney());
        }
    }

    /**
     * The balance records are not shown on this screen.
     */
    @Override
    public void setOwnerDealRecordList(List<OwnerDealRecordResponse.DataBean> recordList, int pageCount) {
    }
}
