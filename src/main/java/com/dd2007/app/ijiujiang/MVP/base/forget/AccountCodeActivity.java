/*
 * Verifies a phone number by SMS before opening the account cancellation screen. A get-code tap
 * checks the number and asks the presenter for a code. The view callback setShowSwipeCaptcha then
 * shows a slider captcha and stores its values in setPswRequest. Dragging the SeekBar moves the
 * puzzle piece, and a match sends the SMS request. startTimer drives a 60-second resend countdown
 * through MHandler. The next button sends phone and code to the presenter, and its checkSmsCode
 * reply decides whether the cancellation screen opens.
 */
package com.dd2007.app.ijiujiang.MVP.base.forget;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodeContract;
import com.dd2007.app.ijiujiang.MVP.planB.activity.get_authcode.GetAuthcodePresenter;
import com.dd2007.app.ijiujiang.MVP.planB.activity.setting.cancellationAccount.CancellationAccountActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.SetPswRequest;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

import java.lang.ref.WeakReference;

public class AccountCodeActivity extends BaseActivity<GetAuthcodeContract.View, GetAuthcodePresenter> implements GetAuthcodeContract.View {


    /**
     * AccountCodeActivity_ViewBinding fills these from the layout, and they are null again after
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
     * 10001是注册，其他是忘记密码
     */
    private int pageType = 0;
    private MHandler mHandler;
    private int timer = 60;
    private String authcode = "";
    /**
     * A new request holding the phone is created on every get-code tap. setShowSwipeCaptcha adds
     * the code and random string, and matchSuccess sends it, so get-code must be tapped first.
     */
    private SetPswRequest setPswRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_account_code);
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

        //验证通过回调
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                //将获取验证码按钮不可点
                tvGetAuthcode.setEnabled(false);

                // Both branches send the same request holding the phone, code and random string.
                if (pageType == 10001) {
                    //注册
                    mPresenter.getRegisterAuthcode(setPswRequest);
                } else {
                    //忘记密码
                    mPresenter.getLostAuthcode(setPswRequest);
                }
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("AccountCode", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                // A failed match draws a new puzzle and returns the slider to the start so the
                // user can retry.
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
                // The slider range is reset to the captcha's swipe range each time a drag begins,
                // so progress values line up with puzzle positions.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("AccountCode", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                //松手后校验滑块是否拼合
                mRxSwipeCaptcha.matchCaptcha();
            }
        });

        mRxSwipeCaptcha.createCaptcha();
    }

    /**
     * 移除handler消息
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Queued countdown ticks are dropped and the handler released, so no tick runs against
            // a destroyed activity.
            mHandler.removeMessages(1000);
        }
        mHandler = null;
    }

    @Override
    protected void initEvents() {
        edtPhoneNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {

                // A number counts as valid only if it has 11 characters and starts with 1. For
                // example, 12345678901 passes and 1234567890 fails. The hint shows on failure once
                // the field loses focus.
                if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {
                    //匹配成功
                    tvHint.setVisibility(View.GONE);
                } else {
                    //匹配失败
                    tvHint.setVisibility(View.VISIBLE);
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
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void onClick(View view) {
        // A click is ignored when DoubleClick.isFastClick returns false for this view id.
        if (!DoubleClick.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back_pwd: { //返回键
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
                break;
            }
            case R.id.tv_get_authcode: { //获取验证码
                // The request is recreated on every tap, even for a bad number.
                setPswRequest = new SetPswRequest();
                setPswRequest.setPhone(getPhoneNum());
                String phoneNum = getPhoneNum();
                if (phoneNum.length() == 11 && "1".equals(phoneNum.substring(0, 1))) {
                    // A valid number re-enables and rewinds the slider and draws a new puzzle
                    // before the code is requested, which clears state left by an earlier attempt.
                    mSeekBar.setEnabled(true);
                    mSeekBar.setProgress(0);
                    mRxSwipeCaptcha.resetCaptcha();
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(this);

                    mPresenter.getCode();

                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            }
            case R.id.btn_next: { //下一步
                if (getPhoneNum().length() == 11 && "1".equals(getPhoneNum().substring(0, 1))) {

                    // The code only has to be non-empty after trimming; whether it is correct is
                    // decided by the presenter and reported through checkSmsCode.
                    if (ObjectUtils.isNotEmpty(getAuthcode())) {
                        //验证验证码是否正确
                        mPresenter.checkSmsCode(getPhoneNum(), getAuthcode());
                    } else {
                        showMsg("请输入验证码");
                    }
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            }
            case R.id.cv_swipe_home://滑动home界面关闭
            case R.id.closeImage://----关闭按钮
                cvSwipeHome.setVisibility(View.GONE);
                break;
            default:
                break;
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
        // The first tick runs at once, and each tick then schedules the next one a second later.
        mHandler.sendEmptyMessage(1000);
    }

    @Override
    public void stopTimer() {
        // Zeroing the timer and dropping queued ticks makes the direct call below take the reset
        // branch, which restores the label and re-enables the button.
        this.timer = 0;
        mHandler.removeMessages(1000);
        checkNowVerifyCodeState();
    }

    @Override
    public void setShowSwipeCaptcha(String randomStr, String code) {
        cvSwipeHome.setVisibility(View.VISIBLE);
        setPswRequest.setCode(code);
        setPswRequest.setRandomstr(randomStr);
    }

    @Override
    public void checkSmsCode(boolean isPass) {
        if (isPass) {
            startActivity(CancellationAccountActivity.class);
        } else {
            showMsg("验证码不正确");
        }
    }

    /**
     * 验证码状态变换逻辑
     */
    private void checkNowVerifyCodeState() {
        // Each tick shows the count, queues the next tick and counts down. From 60 the label reads
        // 60, 59, ... 1 over 60 seconds, and the 61st tick finds 0, resets the timer to 60 and
        // re-enables the button.
        if (this.timer > 0) {
            this.tvGetAuthcode.setText("重新获取(" + this.timer + ")");
            //设置一秒之后再次发送消息，60秒倒计时
            mHandler.sendEmptyMessageDelayed(1000, 1000);
            this.timer--;
        } else {
            this.timer = 60;
            tvGetAuthcode.setText("获取验证码");
            tvGetAuthcode.setEnabled(true);
        }
    }

    /**
     * The handler is static and holds only a weak reference, so queued delayed ticks do not keep
     * the activity alive, and a tick that arrives after the activity is gone is dropped.
     */
    private static class MHandler extends Handler {
        private WeakReference<Activity> mReference;
        private AccountCodeActivity mActivity;

        public MHandler(Activity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (AccountCodeActivity) mReference.get();
            if (mActivity == null) return;
            switch (msg.what) {
                case 1000: {
                    mActivity.checkNowVerifyCodeState();
                    break;
                }
            }
        }
    }
}
