/*
 * Changes the password on a withdrawal account. Tapping the code button first shows a slider
 * captcha. A successful match is the only route to requesting an SMS code of type 2, which then
 * starts a 60-second countdown on the button. Saving checks the old, new and confirmation
 * passwords and the code, then sends them with the account id and the login mobile. A successful
 * response closes the screen.
 */
package com.dd2007.app.shengyijing.ui.activity.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.UserWithdrawAccountBean;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.widget.RxSwipeCaptcha;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置提现账户密码
 */
public class WithdrawSetPswActivity extends BaseActivity {

    @BindView(R.id.tv_userMobile)
    TextView tvUserMobile;
    @BindView(R.id.edt_oldPsw)
    EditText edtOldPsw;
    @BindView(R.id.edt_newPsw)
    EditText edtNewPsw;
    @BindView(R.id.edt_affirmPsw)
    EditText edtAffirmPsw;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.rsc)
    RxSwipeCaptcha mRxSwipeCaptcha;
    @BindView(R.id.cvSwipeHome)
    RelativeLayout cvSwipeHome;
    @BindView(R.id.tv_getValidCode)
    TextView tvGetValidCode;
    @BindView(R.id.edt_validCode)
    EditText edtValidCode;

    /**
     * Read from the intent extra "accountBean", and its id is sent as ppwId when saving.
     */
    UserWithdrawAccountBean accountBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_withdraw_setpsw_syj;
    }


    @Override
    protected void initUiAndListener() {

        setTitle("提现");
        ButterKnife.bind(this);

        accountBean = (UserWithdrawAccountBean) getIntent().getSerializableExtra("accountBean");
        String mobile = App.getInstance().getLoginBean().mobile;
        // Masks the middle of the number, so "13812345678" is shown as "138****5678". The number
        // needs at least 7 characters, or substring throws.
        String s = mobile.substring(0, 3) +"****"+ mobile.substring(7);
        tvUserMobile.setText(s);

        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                T.showShort("验证通过！");
                // The slider is locked after a success until a new captcha is requested.
                mSeekBar.setEnabled(false);
                // Hides the captcha panel and immediately requests the SMS code.
                cvSwipeHome.setVisibility(View.GONE);
                getValidCode();
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("zxt", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                T.showShort("验证失败:拖动滑块将悬浮头像正确拼合");
                // After a failed match, a new puzzle is set and the slider is moved back to 0 for
                // another try.
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The slider's progress drives the captcha piece's position directly.
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The maximum is set again at the start of each drag, so the slider range matches
                // the captcha's swipe range.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Releasing the slider is what triggers the match check, which then calls
                // matchSuccess or matchFailed.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });

    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_getValidCode, R.id.tv_save})
    public void onViewClicked(View view) {
        if (R.id.tv_getValidCode == view.getId()) {
            // This button does not request a code directly. It creates a new captcha, resets and
            // re-enables the slider, and shows the panel, and only a successful match calls
            // getValidCode.
            mRxSwipeCaptcha.createCaptcha();
            mSeekBar.setProgress(0);
            mSeekBar.setEnabled(true);
            cvSwipeHome.setVisibility(View.VISIBLE);
        } else if (R.id.tv_save == view.getId()) {
            updatePasswordWithdrawalAccount();
        }
    }

    private void getValidCode() {
        // Same countdown pattern as the withdraw screen. Type "2" matches the type "2" sent when
        // saving the password.
        tvGetValidCode.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("mobile", App.getInstance().getLoginBean().mobile);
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
                        Subscription subscription = Observable.interval(1, TimeUnit.SECONDS)
                                .limit(61)//计数
                                .onBackpressureBuffer()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // The label shows 60 minus the tick, from "60秒" at tick 0 down
                                    // to tick 60, where the lines below restore the button text
                                    // and enable it.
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


    private void updatePasswordWithdrawalAccount() {
        String oldPsw = edtOldPsw.getText().toString().trim();
        String newPsw = edtNewPsw.getText().toString().trim();
        String affirmPsw = edtAffirmPsw.getText().toString().trim();
        String validCode = edtValidCode.getText().toString().trim();
        // The checks run in the order old password, new password, minimum length, confirmation,
        // code, and only the first failure is reported.
        if (TextUtils.isEmpty(oldPsw)) {
            T.showShort("原提现密码错误");
            return;
        }

        if (TextUtils.isEmpty(newPsw)) {
            T.showShort("请输入新提现密码");
            return;
        }
        // The new password needs at least 8 characters after trimming, so "1234567" is rejected
        // and "12345678" passes.
        if (newPsw.length() < 8){
            T.showShort("请输入正确格式的支付密码");
            return;
        }

        // The confirmation must equal the new password exactly, after both are trimmed.
        if (TextUtils.isEmpty(affirmPsw) || !newPsw.equals(affirmPsw)) {
            T.showShort("提现密码前后不一致，请重新输入");
            return;
        }

        if (TextUtils.isEmpty(validCode)) {
            T.showShort("验证码输入有误，请重新输入");
            return;
        }

        /**
         * ppwId	是	提现账户id	query
         * code	是	验证码	query
         * phone	是	手机号	query
         * type	是	模块类型 固定传值为2 提现密码模块	query
         * password	是	新密码	query
         * surPassword	是	确认新密码，需与密码保持一致	query
         * yPassword	是	原密码	query
         */

        Map<String, Object> params = new HashMap<>();
        params.put("ppwId", accountBean.getId());
        params.put("code", validCode);
        params.put("phone", App.getInstance().getLoginBean().mobile);
        params.put("type", "2");
        params.put("password", newPsw);
        // surPassword carries the confirmation, which the check above has already made equal to
        // password.
        params.put("surPassword", affirmPsw);
        params.put("yPassword", oldPsw);
        addSubscription(App.getmApi().updatePasswordWithdrawalAccount(new Subscriber<HttpResult>() {
            @Override
            public void onCompleted() {

            }

            // Null results give no feedback, and the screen stays open.
            @Override
            public void onError(Throwable e) {
                T.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult != null) {

                    if (httpResult.state) {
                        T.showShort("修改成功");
                        finish();
                    } else {
                        T.showShort(httpResult.msg);
                    }
                }
            }
        }, params));
    }
}
