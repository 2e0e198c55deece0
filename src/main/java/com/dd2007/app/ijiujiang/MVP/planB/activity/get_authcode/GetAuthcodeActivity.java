/*
 * Runs phone verification in steps. Tapping get-code checks the number and asks the presenter for
 * a slide captcha. setShowSwipeCaptcha then stores the captcha's code and randomstr in
 * setPswRequest and shows the captcha card. A successful slide sends the SMS request, and the
 * presenter drives the countdown on the button through startTimer and stopTimer. Next sends the
 * phone and typed code for checking, and a positive checkSmsCode opens the password screen.
 * setPswRequest is shared by all steps and rebuilt on every get-code tap.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.update_password.SetPasswordActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

import java.lang.ref.WeakReference;

/**
 * 获取验证码：注册(10001)、忘记密码(10002)、支付密码修改(10003)、修改密码(10004)、设置支付密码(10005)。
 * 验证通过后带着 page_type 与请求体进入 SetPasswordActivity。
 */
public class GetAuthcodeActivity extends BaseActivity<GetAuthcodeContract.View, GetAuthcodePresenter> implements GetAuthcodeContract.View, View.OnClickListener {

    TextView tvGetAuthcode;
    EditText edtPhoneNum;
    EditText edtAuthcode;
    TextView btnNext;
    TextView tvHint;
    View cvSwipeHome;
    RxSwipeCaptcha mRxSwipeCaptcha;
    SeekBar mSeekBar;

    /**
     * 0 when the extra is missing. That matches no case, so the title and hint keep their layout
     * defaults, and captcha success uses loginSendSms.
     */
    private int pageType = 0;
    /**
     * Counts down once per handler tick and returns to 60 when it reaches zero.
     */
    private int timer = 60;//倒计时
    private String authcode = "";
    private MHandler mHandler;
    /**
     * Null until the first get-code tap, which the next button checks. It is later filled with the
     * captcha code, randomstr and the SMS code.
     */
    private SetPswRequest setPswRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getIntent().getIntExtra("page_type", 0);
        // startTimer and checkNowVerifyCodeState use the handler without a null check, so it must
        // exist before the countdown starts.
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
        setView(R.layout.activity_get_authcode);
    }

    @Override
    protected GetAuthcodePresenter createPresenter() {
        return new GetAuthcodePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        tvGetAuthcode = findViewById(R.id.tv_get_authcode);
        edtPhoneNum = findViewById(R.id.edt_phone_num);
        edtAuthcode = findViewById(R.id.edt_authcode);
        btnNext = findViewById(R.id.btn_next);
        tvHint = findViewById(R.id.tv_hint);
        cvSwipeHome = findViewById(R.id.cv_swipe_home);
        mRxSwipeCaptcha = findViewById(R.id.swipeCaptchaView);
        mSeekBar = findViewById(R.id.dragBar);
        tvGetAuthcode.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        cvSwipeHome.setOnClickListener(this);
        findViewById(R.id.closeImage).setOnClickListener(this);
        findViewById(R.id.iv_back_pwd).setOnClickListener(this);

        setStatusbar(this);
        setStatusColor(R.color.white);
        setTitleColor(R.color.labelText282828);
        setLeftButtonImage(R.drawable.ic_fork_black);
        hideTopBar(true);
        switch (pageType) {
            case 10001://注册
                setTopTitle(R.string.register);
                edtPhoneNum.setHint("您的手机号码是？");
                break;
            case 10002://忘记密码
                setTopTitle(R.string.forget_password);
                edtPhoneNum.setHint("请输入您注册的手机号码");
                break;
            case 10003://支付密码修改
                setTopTitle(R.string.update_pay_password);
                edtPhoneNum.setText(getIntent().getStringExtra("phone_number"));
                // For a pay password change, the number comes from the caller and cannot be
                // edited.
                edtPhoneNum.setEnabled(false);
                break;
            case 10004://修改密码
                setTopTitle(R.string.update_password);
                edtPhoneNum.setText(getIntent().getStringExtra("phone_number"));
                break;
            case 10005://设置支付密码
                setTopTitle(R.string.set_pwd);
                // With no stored user, the field stays empty for the user to type.
                UserBean userBean = ORMUtils.getUserInfo();
                if (userBean != null) {
                    edtPhoneNum.setText(userBean.getPhone());
                    edtAuthcode.setFocusable(true);
                }
                break;
        }

        //滑动验证
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证通过！");
                // Disabling the bar and the get-code button prevents a second slide or tap while
                // the SMS request is pending. The countdown's reset branch enables the button
                // again.
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                tvGetAuthcode.setEnabled(false);
                // Only registration uses the register request; every other page type, 0 included,
                // goes through loginSendSms.
                if (pageType == 10001) {
                    mPresenter.getRegisterAuthcode(setPswRequest);
                } else {
                    mPresenter.loginSendSms(setPswRequest);
                }
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // A failed slide gets a fresh puzzle, and the bar goes back to the start.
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
                // The max is set when a drag begins, so the bar's range matches the captcha's
                // current swipe range.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //松手后校验滑块是否拼合
                mRxSwipeCaptcha.matchCaptcha();
            }
        });

        mRxSwipeCaptcha.createCaptcha();
    }

    @Override
    protected void initEvents() {
        edtPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (!hasFocus) {
                    // Exactly 11 characters starting with 1 pass: 13000000000 hides the hint,
                    // while the 10-character 1300000000 shows it. The length test runs first, so
                    // substring never sees an empty string.
                    if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {
                        tvHint.setVisibility(View.GONE);
                    } else {
                        tvHint.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        edtAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is enabled once the code has at least four characters, but only while the
                // number passes. With a number that fails, the button keeps its previous state.
                if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {
                    btnNext.setEnabled(s.length() >= 4);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed, so no countdown message runs after the activity is gone.
        if (mHandler != null) {
            mHandler.removeMessages(1000);
        }
        mHandler = null;
    }

    @Override
    public void onClick(View view) {
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_authcode://获取验证码
                // A fresh request on every tap drops the captcha values from any earlier attempt.
                setPswRequest = new SetPswRequest();
                setPswRequest.setPhone(getPhoneNum());
                if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {
                    mSeekBar.setEnabled(true);
                    mSeekBar.setProgress(0);
                    mRxSwipeCaptcha.resetCaptcha();
                    //弹出验证窗口
                    KeyboardUtils.hideSoftInput(this);
                    // The captcha card appears later, when the presenter answers through
                    // setShowSwipeCaptcha.
                    mPresenter.getCode();
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.btn_next://下一步
                // checkSmsCode writes the code into setPswRequest, so it must already exist from a
                // get-code tap.
                if (setPswRequest == null) {
                    showMsg("请确认是否获取验证码");
                    return;
                }
                if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {
                    if (!TextUtils.isEmpty(getAuthcode())) {
                        mPresenter.checkSmsCode(getPhoneNum(), getAuthcode());
                    } else {
                        showMsg(ErrorBean.AUTHCODE_UNLIKE);
                    }
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.iv_back_pwd:
                finish();
                break;
            case R.id.cv_swipe_home:
            case R.id.closeImage:
                cvSwipeHome.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 重置按钮状态//检查当前验证码状态
     */
    private void checkNowVerifyCodeState() {
        // Each call shows the seconds left and queues the next tick one second later. Starting
        // from 60, the button shows 60 down to 1; after timer 1 it becomes 0, and the next tick
        // takes the reset branch.
        if (timer > 0) {// 大于0的时候不可以点击
            tvGetAuthcode.setText("重新获取(" + timer + ")s");
            mHandler.sendEmptyMessageDelayed(1000, 1000);//一秒钟
            timer--;
        } else {// 等于0的时候重置状态
            // Setting 60 again readies the next countdown, and the get-code button, disabled after
            // the slide, is enabled again.
            timer = 60;
            tvGetAuthcode.setText("获取验证码");
            tvGetAuthcode.setEnabled(true);
        }
    }

    private static class MHandler extends Handler {

        /**
         * The weak reference lets the activity be collected while messages are still queued;
         * handleMessage then does nothing.
         */
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The cast relies on the handler being built with a GetAuthcodeActivity, as onCreate
            // does.
            GetAuthcodeActivity activity = (GetAuthcodeActivity) mReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1000) {
                activity.checkNowVerifyCodeState();
            }
        }
    }

    public String getPhoneNum() {
        return edtPhoneNum.getText().toString().trim();
    }

    public String getAuthcode() {
        return edtAuthcode.getText().toString().trim();
    }

    @Override
    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    @Override
    public void startTimer() {
        // The first tick is sent at once; each tick then queues the next.
        mHandler.sendEmptyMessage(1000);
    }

    @Override
    public void stopTimer() {
        // Zeroing the timer and dropping pending ticks makes this direct call take the reset
        // branch, so the button is restored at once.
        timer = 0;
        mHandler.removeMessages(1000);
        checkNowVerifyCodeState();
    }

    @Override
    public void setShowSwipeCaptcha(String randomstr, String code) {
        cvSwipeHome.setVisibility(View.VISIBLE);
        // setPswRequest is created by the get-code tap before the captcha is requested.
        setPswRequest.setCode(code);
        setPswRequest.setRandomstr(randomstr);
    }

    @Override
    public void checkSmsCode(boolean success) {
        if (success) {
            // The typed SMS code is added only after the server accepts it. Finishing removes this
            // screen, so back from SetPasswordActivity does not return here.
            setPswRequest.setDmessage(getAuthcode());
            Bundle bundle = new Bundle();
            bundle.putInt("page_type", pageType);
            bundle.putSerializable("setPswBean", setPswRequest);
            startActivity(SetPasswordActivity.class, bundle);
            finish();
        } else {
            showMsg("验证码不正确");
        }
    }
}
