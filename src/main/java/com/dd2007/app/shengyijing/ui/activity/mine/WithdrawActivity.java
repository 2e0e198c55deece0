/*
 * Lets the user withdraw money to a saved account. The launching intent must supply the account
 * and asset beans, which initUiAndListener stores and displays. A click on the code button
 * requests an SMS code of type 3 and then counts down 60 seconds on that button. A click on
 * withdraw checks the typed amount, password and code, then submits them with account fields and
 * the login mobile. On success it posts the "withdrawRefresh" event and closes the screen. Both
 * click paths read the fields set in initUiAndListener, so those must be loaded before either
 * runs.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.UserAssetBean;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账户提现
 */
public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.tv_withdrawalCanalStr)
    TextView tvWithdrawalCanalStr;
    @BindView(R.id.tv_parameter2)
    TextView tvParameter2;
    @BindView(R.id.tv_userMobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_wtxMoney)
    TextView tvWtxMoney;
    @BindView(R.id.tv_getValidCode)
    TextView tvGetValidCode;
    @BindView(R.id.edt_txMoney)
    EditText edtTxMoney;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_code)
    EditText edtCode;

    /**
     * Filled from the intent extra in initUiAndListener and read again when building the
     * withdrawal request, for the account id, account number, name, channel and bank name.
     */
    private UserWithdrawAccountBean withdrawAccountBean;//提现账户信息
    private UserAssetBean userAssetBean;//用户资产信息
    private LoginBean loginBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_withdraw_syj;
    }


    @Override
    protected void initUiAndListener() {

        setTitle("提现");
        // Binding has to happen before the setText calls below, which dereference the bound views.
        ButterKnife.bind(this);
        // The caller must put Serializable extras under the keys "withdrawAccountBean" and
        // "userAssetBean", because the setText calls below dereference both beans.
        withdrawAccountBean = (UserWithdrawAccountBean) getIntent().getSerializableExtra("withdrawAccountBean");
        userAssetBean = (UserAssetBean) getIntent().getSerializableExtra("userAssetBean");
        loginBean = App.getInstance().getLoginBean();
        tvParameter2.setText(withdrawAccountBean.getParameter2());
        tvWithdrawalCanalStr.setText(withdrawAccountBean.getWithdrawalCanalStr());
        tvUserMobile.setText(loginBean.mobile);
        tvWtxMoney.setText("可提现金额：" + userAssetBean.getWtxMoney() + "元");
    }


    @Override
    protected void initData() {

    }

    /**
     * ButterKnife routes both clickable views to this one handler, which dispatches on the view
     * id.
     */
    @OnClick({R.id.tv_getValidCode, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        if (R.id.tv_getValidCode == view.getId()) {
            getValidCode();
        } else if (R.id.tv_withdraw == view.getId()) {
            cashWithdrawal();
        }
    }

    private void getValidCode() {
        // The button is disabled for the whole request. It is enabled again on a network error,
        // when the server returns state false, or when the countdown ends.
        tvGetValidCode.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        // Type "3" is the SMS code type for withdrawals, and it matches the codeType "3" sent in
        // cashWithdrawal.
        params.put("type", "3");
        params.put("mobile", loginBean.mobile);
        addSubscription(App.getmApi().getValidCode(new Subscriber<HttpResult<VerCodeBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tvGetValidCode.setEnabled(true);
            }

            @Override
            public void onNext(HttpResult<VerCodeBean> verCodeBeanHttpResult) {
                if (verCodeBeanHttpResult != null) {
                    T.showShort(verCodeBeanHttpResult.msg);
                    if (verCodeBeanHttpResult.state) {
                        // interval emits 0, 1, 2 and so on, one per second, starting after a
                        // one-second delay. limit(61) stops the stream after the value 60.
                        // bindUntilEvent ends it if the activity is destroyed, and observeOn keeps
                        // the TextView updates on the main thread.
                        Subscription subscription = Observable.interval(1, TimeUnit.SECONDS)
                                .limit(61)//计数
                                .onBackpressureBuffer()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // The label shows 60 minus the tick. Tick 0 shows "60秒", tick
                                    // 59 shows "1秒", and tick 60 briefly shows "0秒" before the
                                    // lines below replace it and re-enable the button.
                                    tvGetValidCode.setText((0 - (aLong - 60)) + "秒");
                                    if (aLong == 60) {
                                        tvGetValidCode.setEnabled(true);
                                        tvGetValidCode.setText("获取验证码");
                                    }
                                }, Throwable::printStackTrace);
                        addSubscription(subscription);
                    } else {
                        tvGetValidCode.setEnabled(true);
                    }
                }
            }
        }, params));
    }

    private void cashWithdrawal() {
        String code = edtCode.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        String txMoney = edtTxMoney.getText().toString().trim();
        // The checks run in the order amount, password, code, and only the first empty field is
        // reported.
        if (TextUtils.isEmpty(txMoney)) {
            T.showShort("请输入提现金额");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showShort("请输入提现密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.showShort("请输入验证码");
            return;
        }
        // Double.valueOf throws NumberFormatException on text that is not a number, for both the
        // balance and the typed amount; that case is reported to the user. The check only rejects
        // amounts above the balance; zero and negative amounts pass through.
        Double aDouble;
        Double aDouble2;
        try {
            aDouble = Double.valueOf(userAssetBean.getWtxMoney());
            aDouble2 = Double.valueOf(txMoney);
        } catch (NumberFormatException e) {
            T.showShort("请输入正确的提现金额");
            return;
        }
        // An amount equal to the balance is allowed. With a balance of "100.50", typing "100.5"
        // passes, while typing "120" is rejected because 120 > 100.5.
        if (aDouble2 > aDouble) {
            T.showShort("可提现金额不足");
            return;
        }
        /**
         * id	是	提现账户id	query
         * txMoney	是	提现金额	query
         * code	是	验证码	query
         * codeType	是	固定传值为3 提现验证码	query
         * phone	是	手机号	query
         * txAccount	是	提现账号	query
         * txName	是	提现人姓名（实际提现到账用户姓名）	query
         * password	是	提现密码	query
         * bankName	否	银行名称 提现渠道为1时传	query
         */

        Map<String, Object> params = new HashMap<>();
        params.put("id", withdrawAccountBean.getId());
        // The trimmed text is sent, not the parsed Double, so "100.50" goes out as typed.
        params.put("txMoney", txMoney);
        params.put("code", code);
        params.put("codeType", "3");
        params.put("phone", loginBean.mobile);
        // txAccount is the same parameter2 value shown on screen, and txName comes from
        // parameter3.
        params.put("txAccount", withdrawAccountBean.getParameter2());
        params.put("txName", withdrawAccountBean.getParameter3());
        params.put("password", password);
        // bankName is added only for channel "1". Calling equals on the literal also covers a null
        // channel.
        if ("1".equals(withdrawAccountBean.getWithdrawalCanal())) {
            params.put("bankName", withdrawAccountBean.getParameter1());
        }
        addSubscription(App.getmApi().cashWithdrawal(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            // A failed network call is reported to the user.
            @Override
            public void onError(Throwable e) {
                T.showShort("提现失败");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {
                    if (httpResult.state) {
                        T.showShort("提现成功");
                        // The string event lets any EventBus subscriber refresh its data before
                        // this screen closes.
                        EventBus.getDefault().post("withdrawRefresh");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                } else {
                    // A null result gets the same generic failure message as a network error.
                    T.showShort("提现失败");
                }
            }
        }, params));
    }

}
