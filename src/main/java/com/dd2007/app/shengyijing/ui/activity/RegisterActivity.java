/*
 * Runs merchant registration in three network steps. Tapping the code button checks the phone
 * number and fetches a temporary token (getCode), and on success a slider captcha appears. A
 * successful slide sends the SMS code (sendMobileCode), signed with the token and a random string,
 * and starts a 60-second countdown on the button. Tapping register validates the inputs and posts
 * them together with the random string that the SMS step returned (registerMerchant). The fields
 * code, randomStr and phone carry state between these steps, so the steps must run in that order.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.RxSwipeCaptcha;
import com.trello.rxlifecycle.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家注册：手机号 + 滑块验证后发送短信验证码，填写验证码和密码后注册。
 * 注册成功后通知登录页（EventBus "register"）并返回登录页。
 */
public class RegisterActivity extends BaseActivity {

    EditText etNumber;
    EditText etCode;
    TextView tvCode;
    EditText etPwd;
    CheckBox cbShowPwd;
    RelativeLayout cvSwipeHome;
    RxSwipeCaptcha mRxSwipeCaptcha;
    SeekBar mSeekBar;

    /**
     * 临时 token，发送短信验证码时带上
     */
    private String code;
    /**
     * 发送短信验证码后服务端返回的随机串，注册时带上
     */
    private String randomStr = "";
    /**
     * Captured when the code button is tapped, not when the SMS is sent, so editing the number
     * while the captcha is showing does not change which number the SMS request carries.
     */
    private String phone;

    @Override
    protected int initContentView() {
        return R.layout.activity_register_syj;
    }

    @Override
    protected void initUiAndListener() {
        setTitle("注册");
        etNumber = findViewById(R.id.et_number);
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        etPwd = findViewById(R.id.et_pwd);
        cbShowPwd = findViewById(R.id.cb_show_pwd);
        cvSwipeHome = findViewById(R.id.cv_swipe_home);
        mRxSwipeCaptcha = findViewById(R.id.swipeCaptchaView);
        mSeekBar = findViewById(R.id.dragBar);

        // All four clickable views route to onViewClicked, which tells them apart by view id.
        tvCode.setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_register).setOnClickListener(this::onViewClicked);
        findViewById(R.id.closeImage).setOnClickListener(this::onViewClicked);
        cvSwipeHome.setOnClickListener(this::onViewClicked);

        // Switches between plain and masked display without changing the entered text.
        cbShowPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //显示密码
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //隐藏密码
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // A match disables the seek bar so it cannot be dragged again, hides the captcha and sends
        // the SMS request at once.
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                T.showShort("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                sendMobileCode();
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                T.showShort("验证失败:拖动滑块将悬浮头像正确拼合");
                // On failure the puzzle resets and the bar returns to 0, so the user can retry
                // without reopening the overlay.
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The bar's max is read from the captcha each time a drag starts, so progress
                // values are passed straight through as swipe values in the captcha's own range.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Matching is checked only when the finger lifts, not on every progress change.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void onViewClicked(View view) {
        if (R.id.tv_register == view.getId()) {
            KeyboardUtils.hideSoftInput(this);
            String mobile = etNumber.getText().toString().trim();
            String smsCode = etCode.getText().toString().trim();
            String password = etPwd.getText().toString().trim();
            // Accepts only an 11-character value whose first character is '1'; only the length and
            // the first character are checked. For example, '1' followed by ten digits passes,
            // while a 10-character entry stops here with a toast.
            if (TextUtils.isEmpty(mobile) || mobile.length() != 11 || mobile.charAt(0) != '1') {
                T.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(smsCode)) {
                T.showShort("请输入验证码");
                return;
            }
            // The password rules live in StringUtil.isPwdCheck; the toast describes them as 6 to
            // 18 characters with no special characters.
            if (!StringUtil.isPwdCheck(password)) {
                T.showShort("请输入6到18位不含特殊字符的密码");
                return;
            }
            // randomStr is sent as it stands; if no SMS was sent from this screen, it is still the
            // empty string it started as.
            registerMerchant(mobile, smsCode, password);
        } else if (R.id.tv_code == view.getId()) {
            KeyboardUtils.hideSoftInput(this);
            // Stored in the field so that sendMobileCode, which is called later from the captcha
            // callback, uses this validated number.
            phone = etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(phone) || phone.length() != 11 || phone.charAt(0) != '1') {
                T.showShort("请输入正确的手机号");
                return;
            }
            // The bar is re-enabled and the puzzle regenerated before the token request, so
            // tapping again after an earlier success starts a fresh captcha.
            mSeekBar.setEnabled(true);
            mSeekBar.setProgress(0);
            mRxSwipeCaptcha.createCaptcha();
            getCode();
        } else if (R.id.closeImage == view.getId() || R.id.cv_swipe_home == view.getId()) {
            cvSwipeHome.setVisibility(View.GONE);
        }
    }

    /**
     * 获取临时 token，成功后弹出滑块验证
     */
    private void getCode() {
        loading.showWithStatus();
        addSubscription(App.getmApi().getCode(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("发送验证码失败");
                loading.dismiss();
            }

            @Override
            public void onNext(HttpResult<String> result) {
                loading.dismiss();
                // Both code "200" and non-null data are required; anything else shows the failure
                // toast and the captcha is not shown.
                if (!"200".equals(result.code) || result.data == null) {
                    T.showShort("发送验证码失败");
                    return;
                }
                // The token is kept for sendMobileCode, which runs only after the captcha shown
                // next is solved.
                code = result.data;
                cvSwipeHome.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * 发送注册短信验证码，成功后倒计时 60 秒
     */
    private void sendMobileCode() {
        // Disabled first so no second code can be requested while this one is in flight; onError
        // and the non-success branch below both re-enable it.
        tvCode.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // The request time in milliseconds and the global random string from App are signed along
        // with the phone number and the token.
        map.put("requestStartTime", String.valueOf(TimeUtils.getNowMills()));
        map.put("code", code);
        map.put("randomStr", App.getInstance().getRandomstr());
        // The signature is computed from the map as it stands here, so any key added to the map
        // after this line would not be part of it.
        String signature = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");

        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().sendMobileCode(new Subscriber<HttpResult<VerCodeBean>>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                tvCode.setEnabled(true);
            }

            @Override
            public void onNext(HttpResult<VerCodeBean> result) {
                if (result.state && result.data != null) {
                    // Keeps the server's random string for registerMerchant, falling back to empty
                    // when StringUtil.checkStr rejects it.
                    randomStr = StringUtil.checkStr(result.data.randomStr) ? result.data.randomStr : "";
                    // The first tick comes one second after subscribing, and each later tick one
                    // second after that. limit(61) takes the values 0 to 60, so the label counts
                    // down from '60秒' to '0秒'. On the 61st tick, value 60, the button is
                    // re-enabled and relabelled. bindUntilEvent ends the countdown when the
                    // activity is destroyed.
                    Subscription subscribe = Observable.interval(1, TimeUnit.SECONDS)
                            .limit(61)
                            .onBackpressureBuffer()
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                tvCode.setText((60 - aLong) + "秒");
                                if (aLong == 60L) {
                                    tvCode.setEnabled(true);
                                    tvCode.setText("获取验证码");
                                }
                            }, Throwable::printStackTrace);
                    addSubscription(subscribe);
                } else {
                    // Reached when state is false or data is missing; the server message is shown
                    // and the button is freed for another try.
                    T.showShort(result.msg);
                    tvCode.setEnabled(true);
                }
            }
        }, map, signature));
    }

    /**
     * 提交注册
     */
    private void registerMerchant(String mobile, String smsCode, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        params.put("password", password);
        params.put("randomStr", randomStr);
        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().registerMerchant(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loading.dismiss();
                T.showShort("注册失败");
            }

            @Override
            public void onNext(HttpResult result) {
                // A null result ends without a toast; loading is still dismissed in onCompleted.
                if (result != null) {
                    if (result.state) {
                        T.showShort("注册成功");
                        // 登录页收到后清空输入框
                        EventBus.getDefault().post("register");
                        finish();
                    } else {
                        T.showShort(result.msg);
                    }
                }
            }
        }, params));
    }
}
