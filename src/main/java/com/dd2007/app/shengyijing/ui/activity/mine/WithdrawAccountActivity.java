/*
 * Lets the user create or edit a withdrawal account for one of two channels, with a phone-verified
 * save. When an "accountBean" extra is present the screen is in edit mode: fields are prefilled,
 * and both the code request and the save send type "1"; otherwise they send "0". The picker sets
 * withdrawalCanal, which shows or hides the extra bank field and becomes the channel code in the
 * save request. Getting a code starts a 60-second countdown on the button. Saving checks the
 * inputs in order and posts the map; on success it either opens the manage screen (create) or
 * posts "withdrawAccountUpdata" on EventBus so the list reloads (edit).
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawAccountActivity extends BaseActivity {

    EditText edtAisleName;
    EditText edtAisleNumber;
    EditText edtWithdeawPassword;
    TextView tvUserMobile;
    EditText edtValidCode;
    TextView tvGetValidCode;
    TextView tvWithdrawalCanal;
    LinearLayout llParameter1;
    TextView tvParameter2;
    TextView tvParameter3;
    EditText edtParameter1;
    UserWithdrawAccountBean accountBean;
    /**
     * Channel code sent as "withdrawalCanal": 0 by default and for the first picker option, 1 for
     * the second, which also requires parameter1. Because it equals the picker index, reordering
     * the picker list changes the codes that are sent.
     */
    private int withdrawalCanal = 0;



    @Override
    protected int initContentView() {
        return R.layout.activity_withdraw_account_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("提现账户");
        // Binding must run before any view field is used below; until then those fields are null.
        ButterKnife.bind(this);
        String mobile = App.getInstance().getLoginBean().mobile;
        // Masks the middle four digits, e.g. "13812345678" becomes "138****5678"; this assumes the
        // stored number is at least 7 characters long.
        String mobilePS = mobile.substring(0,3)+"****"+mobile.substring(7);
        tvUserMobile.setText(mobilePS);
        if (getIntent().hasExtra("accountBean")) {
            accountBean = (UserWithdrawAccountBean) getIntent().getSerializableExtra("accountBean");
            tvWithdrawalCanal.setText(accountBean.getWithdrawalCanalStr());
            // Only channel "1" switches to the bank layout and prefills parameter1; any other
            // value leaves withdrawalCanal at 0.
            if ("1".equals(accountBean.getWithdrawalCanal())) {
                withdrawalCanal = 1;
                llParameter1.setVisibility(View.VISIBLE);
                tvParameter2.setText("开户名称");
                tvParameter3.setText("银行卡号");
                edtParameter1.setText(accountBean.getParameter1());
            } else {
                llParameter1.setVisibility(View.GONE);
                tvParameter2.setText("支付宝名称");
                tvParameter3.setText("支付宝账号");
            }
            // The name field maps to parameter3 and the account number to parameter2, the same
            // pairing saveWithdrawalAccount uses when sending them back.
            edtAisleName.setText(accountBean.getParameter3());
            edtAisleNumber.setText(accountBean.getParameter2());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * One click handler serves the three views wired in the binding class and routes by view id.
     */
    public void onViewClicked(View view) {
        if (R.id.tv_getValidCode == view.getId()) {
            getValidCode();
        } else if (R.id.tv_save == view.getId()) {
            saveWithdrawalAccount();
        } else if (R.id.ll_withdrawalCanal == view.getId()) {
            // Hides the keyboard first so it does not cover the picker.
            KeyboardUtils.hideSoftInput(this);
            showWithdrawalCanal();
        }
    }

    private void showWithdrawalCanal() {
        List<String> list = new ArrayList<>();
        list.add("支付宝");
        list.add("银联");
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into list, so it is stored directly as the channel code.
                withdrawalCanal = options1;
                tvWithdrawalCanal.setText(list.get(options1));
                if (withdrawalCanal == 1) {
                    llParameter1.setVisibility(View.VISIBLE);
                    tvParameter2.setText("开户名称");
                    tvParameter3.setText("银行卡号");
                } else {
                    llParameter1.setVisibility(View.GONE);
                    tvParameter2.setText("支付宝名称");
                    tvParameter3.setText("支付宝账号");
                }
                // Clears every input, because values entered for one channel do not fit the other
                // channel's fields.
                edtAisleNumber.setText("");
                edtAisleName.setText("");
                edtParameter1.setText("");
            }
        }).build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    private void getValidCode() {
        // Disabled up front so repeated taps cannot send several requests; it is enabled again on
        // error, on a false state, or when the countdown ends.
        tvGetValidCode.setEnabled(false);
        Map<String, Object> map = new HashMap<>();
        if (accountBean == null) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("mobile", App.getInstance().getLoginBean().mobile);
        addSubscription(App.getmApi().getValidCode(new Subscriber<HttpResult<VerCodeBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tvGetValidCode.setEnabled(true);
            }

            @Override
            public void onNext(HttpResult<VerCodeBean> result) {
                if (result != null) {
                    T.showShort(result.msg);
                    if (result.state) {
                        // Emits 0, 1, 2, … once per second, and limit(61) stops after 60.
                        // bindUntilEvent ends the countdown if the activity is destroyed first,
                        // and the subscription is also added to the activity's list.
                        Subscription subscribe = Observable.interval(1, TimeUnit.SECONDS)
                                .limit(61)
                                .onBackpressureBuffer()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                            // Shows 60 - aLong: the first tick (aLong 0) shows 60
                                            // seconds, and aLong 60 would show 0, which the branch
                                            // below replaces at once with the label.
                                            tvGetValidCode.setText(0 - (aLong - 60) + "秒");
                                            if (aLong == 60) {
                                                tvGetValidCode.setEnabled(true);
                                                tvGetValidCode.setText("获取验证码");
                                            }
                                        },
                                        Throwable::printStackTrace
                                );
                        addSubscription(subscribe);
                    } else {
                        tvGetValidCode.setEnabled(true);
                    }
                }
            }
        }, map));
    }

    private void saveWithdrawalAccount() {
        // Values go in only after the common checks pass; parameter1 is checked after the shared
        // keys are set, so a failure there just drops the map.
        Map map = new HashMap<>();
        String aisleNumber = edtAisleNumber.getText().toString().trim();
        String aisleName = edtAisleName.getText().toString().trim();
        String parameter1 = edtParameter1.getText().toString().trim();
        String withdeawPassword = edtWithdeawPassword.getText().toString().trim();
        String validCode = edtValidCode.getText().toString().trim();
        if (TextUtils.isEmpty(aisleName)) {
            T.showShort("请输入通道名称");
            return;
        }
        if (TextUtils.isEmpty(aisleNumber)) {
            T.showShort("请输入通道账号");
            return;
        }
        if (TextUtils.isEmpty(withdeawPassword)) {
            T.showShort("请输入提现密码");
            return;
        }
        // The password must be at least 8 characters and, through isLetterDigit, only ASCII
        // letters and digits with at least one of each.
        if (withdeawPassword.length() < 8) {
            T.showShort("请输入正确格式的提现密码");
            return;
        }
        if (!isLetterDigit(withdeawPassword)) {
            T.showShort("请输入正确格式的提现密码");
            return;
        }
        if (TextUtils.isEmpty(validCode)) {
            T.showShort("请输入验证码");
            return;
        }

        map.put("code", validCode);
        map.put("password", withdeawPassword);
        // The same value is sent as both password and confirmation, since the screen has no
        // separate confirm field.
        map.put("surePassword", withdeawPassword);
        // Sent as a string, e.g. "1" for the bank channel.
        map.put("withdrawalCanal", withdrawalCanal + "");
        map.put("parameter2", aisleNumber);
        map.put("parameter3", aisleName);
        // Only the bank channel requires and sends parameter1.
        if (withdrawalCanal == 1) {
            if (TextUtils.isEmpty(parameter1)) {
                T.showShort("请输入开户银行");
                return;
            }
            map.put("parameter1", parameter1);
        }
        if (accountBean == null) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("phone", App.getInstance().getLoginBean().mobile);
        addSubscription(App.getmApi().saveWithdrawalAccount(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            // Network errors show a short message, and the form stays as it is.
            @Override
            public void onError(Throwable e) {
                T.showShort("保存失败，请稍后重试");
            }

            @Override
            public void onNext(HttpResult result) {
                if (result != null) {
                    if (result.state) {
                        // For a new account this opens the manage screen; for an existing one it
                        // notifies the manage screen through EventBus with the string storeRefresh
                        // listens for. In both cases this screen closes.
                        if(accountBean == null){
                            T.showShort("创建成功");
                            startActivity(WithdrawAccountManageActivity.class);
                        }else {
                            EventBus.getDefault().post("withdrawAccountUpdata");
                            T.showShort("修改成功");
                        }
                        finish();

                    } else {
                        // On a false state the server message is shown and the form is kept so the
                        // user can correct it.
                        T.showShort(result.msg);
                    }
                }
            }
        }, map));
    }

    /**
     * 是否包含字母数字
     */
    public static boolean isLetterDigit(String str) {
        // Returns true only when str has at least one digit, at least one letter, and nothing but
        // ASCII letters and digits. For example, "abc12345" passes, "12345678" fails (no letter),
        // and "abc-1234" fails the regex. An empty string returns false.
        boolean isDigit = false;
        boolean isLetter = false;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                isDigit = true;
            }
            if (Character.isLetter(str.charAt(i))) {
                isLetter = true;
            }
        }
        // The Character checks above also accept non-ASCII letters and digits, so this regex is
        // what limits the password to ASCII.
        String regex = "^[a-zA-Z0-9]+$";
        return isDigit && isLetter && str.matches(regex);
    }


}
