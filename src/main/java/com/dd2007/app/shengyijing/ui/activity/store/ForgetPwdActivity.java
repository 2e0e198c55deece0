/*
 * Runs a password reset by phone. The code button validates the number, prepares a slide-puzzle
 * captcha and calls getCode, which stores the returned value and only then shows the captcha
 * panel. Dragging the seek bar moves the puzzle piece. A matching drop hides the panel and calls
 * sendMobileCodeUpdate, which signs the phone, a timestamp, the stored value and the app's random
 * string, requests the SMS, and on success starts a 60-second countdown and keeps the server's
 * randomStr. The confirm button validates the inputs and sends them with randomStr to updatePwd;
 * on success the new credentials are saved and the login screen opens.
 */
package com.dd2007.app.shengyijing.ui.activity.store;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.AppManager;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.bean.VerCodeBean;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.LoginActivity;
import com.dd2007.app.shengyijing.ui.activity.SYJMainActivity;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.ijiujiang.tools.SignUtils;
import com.dd2007.app.shengyijing.utils.StringUtil;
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

public class ForgetPwdActivity extends BaseActivity {

    /**
     * These view fields are assigned by ForgetPwdActivity_ViewBinding when ButterKnife.bind runs,
     * so they are null until initUiAndListener.
     */
    CheckBox cbShowPwd;
    EditText etNumber;
    EditText etPwdNew;
    TextView tvCode;
    EditText etCode;
    RelativeLayout cvSwipeHome;
    RxSwipeCaptcha mRxSwipeCaptcha;
    SeekBar mSeekBar;
    /**
     * randomStr comes from a successful SMS request and goes out with the reset. type is read from
     * the intent and, when it is present, keeps the main screen open after a reset.
     */
    private String randomStr, type;
    /**
     * code holds the data that getCode returns and is signed into the SMS request. It is not the
     * code the user types.
     */
    private String code;
    /**
     * phone is captured when the code button passes validation, so sendMobileCodeUpdate uses that
     * number even if the text field changes afterwards.
     */
    private String phone;

    @Override
    protected int initContentView() {
        return R.layout.activity_forget_pwd_syj;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initUiAndListener() {
        // Binding has to come first, because every listener set below dereferences view fields
        // that bind assigns.
        ButterKnife.bind(this);

        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        } else {
            setTitle("忘记密码");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // Switches only the password field between plain and masked display; its text is
        // unchanged.
        cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    etPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    etPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha view) {
                T.showShort("验证通过！");
                // Disabling the slider stops further drags from matching again, so each captcha
                // round sends at most one SMS request.
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                sendMobileCodeUpdate();
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("captcha", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                T.showShort("验证失败:拖动滑块将悬浮头像正确拼合");
                // The puzzle and the slider are reset together, so the next drag starts from zero
                // against a fresh puzzle.
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);

            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is taken from the captcha at the start of every drag, so slider progress
                // maps directly onto the captcha's swipe range.
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("captcha", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // A match is tested only when the finger lifts, not while the slider moves.
                mRxSwipeCaptcha.matchCaptcha();
            }
        });
    }

    public void onViewClicked(View view) {
        // This single handler serves every click target bound in ForgetPwdActivity_ViewBinding and
        // branches on view id.
        if (R.id.tv_ensure == view.getId()) {
            KeyboardUtils.hideSoftInput(this);
            String mobile = etNumber.getText().toString().trim();
            String newPwd = etPwdNew.getText().toString().trim();
            // This local code is what the user typed, and updatePwd receives it. It hides the code
            // field filled by getCode.
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                T.showShort("请输入正确的手机号");
                return;
            }
            // Only the length and the first character are checked: "12345678901" passes, while a
            // 10-character number or one that starts with '2' fails.
            if (mobile.length() != 11 || mobile.charAt(0) != '1') {
                T.showShort("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                T.showShort("请输入验证码");
                return;
            }
            if (!StringUtil.isPwdCheck(newPwd)) {
                T.showShort("请输入6到18位不含特殊字符的密码");
                return;
            }
            loading.showWithStatus("加载中");
            // randomStr is still null here if no SMS request has succeeded in this activity, and
            // it is passed on as it is.
            addSubscription(App.getmApi().updatePwd(new Subscriber<HttpResult>() {
                @Override
                public void onCompleted() {
                    // The loading indicator is dismissed on completion or error. onNext leaves it
                    // up until onCompleted.
                    loading.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    loading.dismiss();
                    T.showShort("保存失败");
                }

                @Override
                public void onNext(HttpResult result) {
                    if (result != null) {
                        if (result.state) {
                            T.showShort("保存成功");
                            SharePreferenceUtil.saveMobile(ForgetPwdActivity.this, mobile);
                            SharePreferenceUtil.savePassword(ForgetPwdActivity.this, newPwd);
                            // With no type extra, an open main screen is finished as well before
                            // login opens; with any type, it stays.
                            if (TextUtils.isEmpty(type)) {
                                if (AppManager.getAppManager().containsActivity(SYJMainActivity.class))
                                    AppManager.getAppManager().finishActivity(SYJMainActivity.class);
                            }
                            startActivity(LoginActivity.class);
                            finish();
                        } else {
                            // When state is false the server's msg is shown. A null result shows
                            // nothing, and onCompleted still dismisses the loading indicator.
                            T.showShort(result.msg);
                        }
                    }
                }
            }, mobile, newPwd, randomStr, code));
        } else if (R.id.tv_code == view.getId()) {
            KeyboardUtils.hideSoftInput(this);
            phone = etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                T.showShort("请输入正确的手机号");
                return;
            }
            if (phone.length() != 11 || phone.charAt(0) != '1') {
                T.showShort("请输入正确的手机号");
                return;
            }
            // The slider is re-enabled and zeroed and a new puzzle is built before the fetch, so
            // each tap starts a fresh captcha round.
            mSeekBar.setEnabled(true);
            mSeekBar.setProgress(0);
            mRxSwipeCaptcha.createCaptcha();
            getCode();
        } else if (R.id.closeImage == view.getId()) {
            // Closing the panel leaves the code button enabled, so the user can start another
            // round.
            cvSwipeHome.setVisibility(View.GONE);
        } else if (R.id.cv_swipe_home == view.getId()) {
            cvSwipeHome.setVisibility(View.GONE);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Here the loading indicator is dismissed in onNext or onError, not in onCompleted.
        loading.showWithStatus();
        addSubscription(App.getmApi().getCode(new Subscriber<HttpResult<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                T.showShort("发送验证码失败");
                loading.dismiss();
                e.printStackTrace();
            }

            @Override
            public void onNext(HttpResult<String> result) {
                loading.dismiss();
                // Success requires the code string "200". Anything else, or no result, keeps the
                // panel hidden, so the captcha can't be attempted.
                if (result == null || !"200".equals(result.code)) {
                    T.showShort("发送验证码失败");
                    return;
                }
                // The panel is shown only after code has been stored, so a captcha match has a
                // fetched value to sign.
                code = result.data;
                cvSwipeHome.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * 修改验证短信接口
     */
    private void sendMobileCodeUpdate() {
        // The code button is disabled before the request. The error branch, the state-false branch
        // and the null-bean branch below each re-enable it.
        tvCode.setEnabled(false);
        // The current time in milliseconds, as a decimal string, is one of the signed values.
        String requestStartTime = String.valueOf(TimeUtils.getNowMills());

        // The signature is computed over exactly these four entries, so any change to the map
        // changes it. The map and the signature are sent together.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("requestStartTime", requestStartTime);
        map.put("code", code);
        map.put("randomStr", App.getInstance().getRandomstr());
        String signature = SignUtils.generateSignature(map, "YOUR_SIGN_KEY");

        loading.showWithStatus("加载中");
        addSubscription(App.getmApi().sendMobileCodeUpdate(new Subscriber<HttpResult<VerCodeBean>>() {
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
                if (result.state) {
                    VerCodeBean verCodeBean = result.data;
                    if (verCodeBean != null) {
                        // interval emits 0, 1, 2… one per second, and limit(61) stops after 60.
                        // The label shows 60 - aLong, counting from "60秒" on the first tick down
                        // to "0秒" at aLong 60. In that same tick the button is re-enabled and its
                        // text restored. bindUntilEvent ends the countdown early if the activity
                        // is destroyed.
                        Subscription subscribe = Observable.interval(1, TimeUnit.SECONDS)
                                .limit(61)
                                .onBackpressureBuffer()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    tvCode.setText((0 - (aLong - 60)) + "秒");
                                    if (aLong == ((long) 60)) {
                                        tvCode.setEnabled(true);
                                        tvCode.setText("获取验证码");
                                    }
                                }, Throwable::printStackTrace);
                        addSubscription(subscribe);
                        // randomStr becomes an empty string when checkStr rejects the server
                        // value.
                        randomStr = StringUtil.checkStr(verCodeBean.randomStr) ? verCodeBean.randomStr : "";
                    } else {
                        tvCode.setEnabled(true);
                    }
                } else {
                    // The result code "110000" gets generic failure text; any other failure shows
                    // the server's msg.
                    if (!TextUtils.isEmpty(result.code) && "110000".equals(result.code)) {
                        T.showShort("发送验证码失败");
                    } else {
                        T.showShort(result.msg);
                    }
                    tvCode.setEnabled(true);
                }
            }
        }, map, signature));

    }
}
