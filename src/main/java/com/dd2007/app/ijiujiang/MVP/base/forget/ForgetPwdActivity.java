/*
 * Drives a phone-number verification screen that gates password flows behind a swipe captcha and
 * an SMS code. Tapping the get-code view checks the number, resets the captcha and asks the
 * presenter for a challenge; setShowSwipeCaptcha then shows the captcha panel and stores the
 * challenge in setPswRequest. A matching swipe sends that request through loginSendSms, and
 * startTimer begins a per-second countdown run by MHandler messages with what 1000. Tapping next
 * asks the presenter to check the typed code, and a successful checkSmsCode passes the filled
 * request on to UpdatePasswordActivity.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodePresenter;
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
 * 校验验证码
 */
public class ForgetPwdActivity extends BaseActivity<GetAuthcodeContract.View, GetAuthcodePresenter> implements GetAuthcodeContract.View {


    /**
     * These view fields are filled in by ForgetPwdActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView tvGetAuthcode;
    EditText edtPhoneNum;
    EditText edtAuthcode;
    TextView btnNext;
    TextView tvHint;
    View cvSwipeHome;
    RxSwipeCaptcha mRxSwipeCaptcha;
    SeekBar mSeekBar;

    /**
     * Selects the title, hint and phone prefill in initViews; 10001 to 10005 are the handled
     * values, and any other value leaves the defaults.
     */
    private int pageType = 0;
    /**
     * Seconds left on the resend countdown; checkNowVerifyCodeState reads and lowers it, and puts
     * it back to 60 when it reaches 0.
     */
    private int timer = 60;//倒计时
    private String authcode = "";
    private MHandler mHandler;
    /**
     * Stays null until the get-code view is tapped, and the next button refuses to go on while it
     * is null. It then gathers the phone number, the captcha values and finally the typed SMS
     * code.
     */
    private SetPswRequest setPswRequest;

    /**
     * 重置按钮状态//检查当前验证码状态
     */
    private void checkNowVerifyCodeState() {
        // Each tick shows the current value and then lowers it. Starting from 60, the label reads
        // 60 down to 1 over 60 seconds, and the tick that finds 0 re-enables the button.
        if (timer > 0) {// 大于0的时候不可以点击
            tvGetAuthcode.setText("重新获取(" + timer + ")s");
            // Queues the next tick one second later, so the countdown keeps itself running until
            // timer reaches 0.
            mHandler.sendEmptyMessageDelayed(1000, 1000);//一秒钟
            timer--;
        } else {// 等于0的时候重置状态
            // Resetting here means the next countdown starts again from 60.
            timer = 60;
            tvGetAuthcode.setText("获取验证码");
            tvGetAuthcode.setEnabled(true);
        }
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before setView so pageType is already set when the view setup code runs.
        pageType = getIntent().getIntExtra("page_type", 0);
        setView(R.layout.activity_forget_pwd);
        if (mHandler == null) {
            mHandler = new MHandler(this);
        }

    }

    @Override
    protected GetAuthcodePresenter createPresenter() {
        return new GetAuthcodePresenter(ClassName);
    }

    @Override
    protected void initViews() {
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
            // The number comes from the intent and the field is disabled, so this flow always uses
            // the number it was given.
            case 10003://支付密码修改
                setTopTitle(R.string.update_pay_password);
                edtPhoneNum.setText(getIntent().getStringExtra("phone_number"));
                edtPhoneNum.setEnabled(false);
                break;
            case 10004://修改密码
                edtPhoneNum.setText(getIntent().getStringExtra("phone_number"));
                break;
            case 10005://设置密码
                setTopTitle(R.string.set_pwd);
                // Prefills the phone only when a stored user exists; with none, the field stays
                // empty for the user to fill in.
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
                // A match disables the slider and hides the panel, so it cannot be matched twice.
                // It also disables the get-code view while the SMS request, which carries the
                // stored captcha values, is sent.
                showMsg("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                tvGetAuthcode.setEnabled(false);
                mPresenter.loginSendSms(setPswRequest);
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("zxt", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // On a failed match the captcha is rebuilt and the slider goes back to 0 so the
                // user can try again.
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
                // The slider range is set to the captcha's swipe range when a drag starts, so
                // progress values map straight onto the captcha offset.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Only releasing the slider triggers a match check; moving it just updates the
                // offset.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });

        mRxSwipeCaptcha.createCaptcha();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued countdown tick so no message arrives after the screen is destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(1000);
        }
        mHandler = null;
    }

    @Override
    protected void initEvents() {
        edtPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //失去焦点
                if (!hasFocus) {
                    // A valid number here is 11 characters with 1 as the first character; anything
                    // else shows tvHint when the field loses focus.
                    if (getPhoneNum().length() == 11) {
                        if ("1".equals(getPhoneNum().substring(0, 1))) {
                            tvHint.setVisibility(View.GONE);
                        } else {
                            tvHint.setVisibility(View.VISIBLE);
                        }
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
                // Enables next once the code has 4 or more characters, but only while the phone is
                // valid; with an invalid phone the button state is left as it was.
                if (getPhoneNum().length() == 11) {
                    if ("1".equals(getPhoneNum().substring(0, 1))) {
                        if (s.length() >= 4) {
                            btnNext.setEnabled(true);
                        } else {
                            btnNext.setEnabled(false);
                        }
                    }
                }
            }
        });
    }

    public void onClick(View view) {
        // Handles the click only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_authcode://获取验证码
                // A new request is built on every tap, which drops any captcha values from an
                // earlier attempt.
                setPswRequest = new SetPswRequest();
                setPswRequest.setPhone(getPhoneNum());

                String phoneNum = getPhoneNum();
                if (phoneNum.length() == 11) {
                    if ("1".equals(phoneNum.substring(0, 1))) {
                        // The slider and captcha are reset before the presenter is asked, so a
                        // fresh challenge never starts from an old swipe position.
                        mSeekBar.setEnabled(true);
                        mSeekBar.setProgress(0);
                        mRxSwipeCaptcha.resetCaptcha();
                        //弹出验证窗口
                        KeyboardUtils.hideSoftInput(this);
                        mPresenter.getCodeForget();
                    } else {
                        showMsg("请输入正确的手机号");
                    }
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.btn_next://下一步
                // A null request means get-code was never tapped on this screen.
                if (setPswRequest == null) {
                    showMsg("请确认是否获取验证码");
                    return;
                }
                if (getPhoneNum().length() == 11) {
                    if ("1".equals(getPhoneNum().substring(0, 1))) {
                        if (!TextUtils.isEmpty(getAuthcode())) {
                            // The result comes back through checkSmsCode(boolean).
                            mPresenter.checkSmsCode(getPhoneNum(), getAuthcode());
                        } else {
                            showMsg(ErrorBean.AUTHCODE_UNLIKE);
                        }
                    } else {
                        showMsg("请输入正确的手机号");
                    }
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.iv_back_pwd:
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
                break;
            case R.id.cv_swipe_home:
            // Tapping the panel background or its close image only hides the captcha;
            // setPswRequest keeps any values it already holds.
            case R.id.closeImage:
                cvSwipeHome.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Holds the activity weakly and ignores messages once it has been collected. Message 1000 is
     * the countdown tick.
     */
    private static class MHandler extends Handler {

        private WeakReference<Activity> mReference;
        private ForgetPwdActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (ForgetPwdActivity) mReference.get();
            if (mActivity == null) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    mActivity.checkNowVerifyCodeState();
                    break;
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
        // Sends the first tick at once, so the label switches to the countdown without a
        // one-second delay.
        mHandler.sendEmptyMessage(1000);
    }

    @Override
    public void stopTimer() {
        // Setting timer to 0 before calling checkNowVerifyCodeState makes it take the reset
        // branch, which puts the label back and re-enables the get-code view right away.
        timer = 0;
        mHandler.removeMessages(1000);
        checkNowVerifyCodeState();
    }

    @Override
    public void setShowSwipeCaptcha(String randomstr, String code) {
        cvSwipeHome.setVisibility(View.VISIBLE);
        // Saves the challenge values into the request that matchSuccess later sends through
        // loginSendSms.
        setPswRequest.setCode(code);
        setPswRequest.setRandomstr(randomstr);
    }

    @Override
    public void checkSmsCode(boolean success) {
        if (success) {
            // The typed code is added last, so UpdatePasswordActivity receives phone, captcha
            // values and SMS code in one object, with page type 10004.
            setPswRequest.setDmessage(getAuthcode());
            Bundle bundle = new Bundle();
            bundle.putInt("page_type", 10004);
            bundle.putSerializable("setPswBean", setPswRequest);
            startActivity(UpdatePasswordActivity.class, bundle);
            finish();
        } else {
            showMsg("验证码不正确");
        }
    }
}
