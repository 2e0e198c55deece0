/*
 * Screen that binds a phone number to a WeChat login, identified by the openid and wxLoginCheck
 * intent extras. The user types a number and taps for a code, the presenter's getCode runs, and
 * setShowSwipeCaptcha fills in the request and shows a slider puzzle. A matched slide hides the
 * puzzle, shows the code entry and sends the SMS request through the presenter. A 60-second
 * countdown driven by a Handler blocks resending until it ends or stopTimer runs. Confirming a
 * code completes the request and calls the presenter's login; startMain then opens the main
 * screen.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginBinding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;
import com.dd2007.app.ijiujiang.view.view.VerifyCodeView;

public class LoginBindingActivity extends BaseActivity<LoginBindingContract.View, LoginBindingPresenter>
        implements LoginBindingContract.View {
    TextView tvBindingPhone;
    TextView tvGetAuthcode;
    TextView btnConfirm;
    RxSwipeCaptcha mRxSwipeCaptcha;
    SeekBar mSeekBar;
    View cvSwipeHome;
    TextView btnGetverify;
    EditText edtPhoneNum;
    VerifyCodeView verifyCodeView;
    LinearLayout llGetverify;
    LinearLayout llBinding;

    String imei = "";
    /**
     * One request is shared by all the steps. A valid code tap creates it, setShowSwipeCaptcha
     * fills it, a matched slide sends it and confirm completes it.
     */
    LoginRequest loginCodeRequest;

    private String wxOpenId;
    private String wxLoginCheck;

    /**
     * Seconds left on the resend countdown; it is reset to 60 when it runs out.
     */
    private int timer = 60;

    /**
     * Messages whose what is 1000 drive the countdown, and each tick posts the next one a second
     * later.
     */
    Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                checkNowVerifyCodeState();
            }
        }
    };

    /**
     * Shows the count and then decrements it. Starting at 60, the label reads 60, 59, down to 1
     * over about 60 seconds. The next tick sees 0, resets the count to 60 and re-enables the
     * resend text, which matchSuccess had disabled.
     */
    private void checkNowVerifyCodeState() {
        if (timer > 0) {
            tvGetAuthcode.setText("已发送(" + timer + ")");
            tvGetAuthcode.setTextColor(getResources().getColor(R.color.black_99));
            mHandler.sendEmptyMessageDelayed(1000, 1000);
            timer--;
        } else {
            timer = 60;
            tvGetAuthcode.setText("重新获取验证码");
            tvGetAuthcode.setTextColor(getResources().getColor(R.color.themeGreen));
            tvGetAuthcode.setEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_login_binding);
    }

    @Override
    protected void onDestroy() {
        // Removing pending ticks stops the countdown from updating views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected LoginBindingPresenter createPresenter() {
        return new LoginBindingPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("绑定手机号");
        setLeftButtonImage(R.mipmap.ic_back_black);
        wxOpenId = getIntent().getStringExtra("openid");
        wxLoginCheck = getIntent().getStringExtra("wxLoginCheck");

        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                tvGetAuthcode.setEnabled(false);
                llGetverify.setVisibility(View.GONE);
                llBinding.setVisibility(View.VISIBLE);
                // loginCodeRequest is set by this point, because the code tap creates it before
                // the puzzle can be shown.
                tvBindingPhone.setText("+86" + loginCodeRequest.getMobile());
                mPresenter.loginSendSms(loginCodeRequest);
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("zxt", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // A failed slide resets both the puzzle and the slider so the user can try again.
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
                // The slider's range is set to the captcha's maximum each time a drag starts, so
                // progress maps straight to swipe distance.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                mRxSwipeCaptcha.matchCaptcha();
            }
        });

        mRxSwipeCaptcha.createCaptcha();

        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The confirm button is enabled only while the code view reports complete input.
                btnConfirm.setEnabled(true);
            }

            @Override
            public void invalidContent() {
                btnConfirm.setEnabled(false);
            }
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，需要在这里写申请权限的代码
        }
    }

    @Override
    protected void initEvents() {
        edtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-blank text enables the code button; the number's format is checked only
                // on tap.
                String phoneNum = editable.toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    btnGetverify.setEnabled(false);
                } else {
                    btnGetverify.setEnabled(true);
                }
            }
        });
    }

    public void onClick(View view) {
        // Taps for which DoubleClick.isFastClick returns false are ignored.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        String phone = edtPhoneNum.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_getverify: // 获取验证码
            case R.id.tv_get_authcode: // 获取验证码
                // Requires exactly 11 characters starting with 1. For example, 13800000000 passes,
                // while a 10-digit number or one starting with 2 fails; the other characters are
                // not checked.
                if (phone.length() == 11 && "1".equals(phone.substring(0, 1))) {
                    mSeekBar.setEnabled(true);
                    mSeekBar.setProgress(0);
                    mRxSwipeCaptcha.resetCaptcha();
                    KeyboardUtils.hideSoftInput(this);
                    // A fresh request with the entered number replaces any earlier one; its
                    // captcha fields are filled later by setShowSwipeCaptcha.
                    loginCodeRequest = new LoginRequest(phone, "", 2);
                    mPresenter.getCode();
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.btn_confirm: // 登录
                String authCode = verifyCodeView.getEditContent();
                if (!TextUtils.isEmpty(authCode)) {
                    // If there was no code tap, the request is built here from the current number,
                    // with no captcha values in it.
                    if (loginCodeRequest == null) {
                        loginCodeRequest = new LoginRequest(phone, "", 2);
                    }
                    // The WeChat openid is sent in the request's password field.
                    loginCodeRequest.setPsw(wxOpenId);
                    loginCodeRequest.setWxCode(authCode);
                    loginCodeRequest.setWxLoginCheck(wxLoginCheck);
                    mPresenter.login(loginCodeRequest, imei);
                } else {
                    showMsg(ErrorBean.AUTHCODE_UNLIKE);
                }
                break;
            case R.id.closeImage:
            case R.id.cv_swipe_home:
                // Closing the puzzle only hides it; the request and the slider keep their state.
                cvSwipeHome.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setShowSwipeCaptcha(String randomstr, String captchaLtsign) {
        // Relies on loginCodeRequest already being set, which the code tap does before calling
        // getCode.
        loginCodeRequest.setRandomstr(randomstr);
        loginCodeRequest.setCode(captchaLtsign);
        cvSwipeHome.setVisibility(View.VISIBLE);
    }

    @Override
    public void startTimer() {
        mHandler.sendEmptyMessage(1000);
    }

    @Override
    public void stopTimer() {
        // Setting the count to 0 and running one check ends the countdown at once, because the
        // check then resets the label, colour and enabled state.
        timer = 0;
        mHandler.removeMessages(1000);
        checkNowVerifyCodeState();
    }

    @Override
    public void startMain() {
        Bundle bundle = new Bundle();
        bundle.putString("state", "login");
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtras(bundle));
        // Closes the activities that ActivityUtils tracks, in addition to the task clear requested
        // by the flags above.
        ActivityUtils.finishAllActivities();
    }

}
