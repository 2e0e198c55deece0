/*
 * Runs a login screen that offers SMS-code login, password login and WeChat sign-in, and acts as
 * the view for LoginNewPresenter. The switchover field picks the mode: the text watchers and the
 * login click read it to decide when the button is enabled and which LoginRequest goes to the
 * presenter. Requesting a code builds loginCodeRequest, asks the presenter for a code, and shows a
 * slider captcha once setShowSwipeCaptcha stores randomstr and code. A matched slider sends the
 * SMS, and startTimer begins a 60-second countdown on mHandler. The WeChat auth callback stores
 * openid and name, then posts to mHandler so the presenter check runs on its looper, and
 * wxLoginState either opens the binding page or logs in. Permission callbacks drive a Baidu
 * location client that writes the fix into BaseApplication.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.wechat.Wechat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.ijiujiang.MVP.base.LBS.BaiduLBS;
import com.dd2007.app.ijiujiang.MVP.base.forget.ForgetPwdActivity;
import com.dd2007.app.ijiujiang.MVP.base.loginBinding.LoginBindingActivity;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.MVP.planA.activity.WebWYH5.WebWYActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.requestBody.LoginRequest;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.DoubleClick;
import com.dd2007.app.ijiujiang.tools.ErrorBean;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.WindowPermissionCheck;
import com.dd2007.app.ijiujiang.view.planB.dialog.GuidePermsDialog;
import com.dd2007.app.ijiujiang.view.view.RxSwipeCaptcha;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides being the presenter's view, the activity receives EasyPermissions results, Baidu
 * location fixes and WindowPermissionCheck results.
 */
public class LoginNewActivity extends BaseActivity<LoginNewContract.View, LoginNewPresenter> implements LoginNewContract.View, EasyPermissions.PermissionCallbacks, BDLocationListener, WindowPermissionCheck.OnWindowPermissionListener {


    @BindView(R.id.edt_phone_num)
    EditText edtPhoneNum;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;
    @BindView(R.id.edt_pwd)
    EditText edtPassword;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.rl_verify_login)
    RelativeLayout rlVerifyLogin;
    @BindView(R.id.edt_authcode)
    EditText edtAuthcode;
    @BindView(R.id.tv_get_authcode)
    TextView tvGetAuthcode;
    @BindView(R.id.tv_login_switchover)
    TextView tvLoginSwitchover;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.cv_swipe_home)
    View cvSwipeHome;
    @BindView(R.id.mRxSwipeCaptcha)
    RxSwipeCaptcha mRxSwipeCaptcha;
    @BindView(R.id.mSeekBar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;
    @BindView(R.id.cb_is_choose)
    CheckBox cb_is_choose;
    @BindView(R.id.v_donghua)
    View donghua;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.view_icon)
    View view_icon;


    /**
     * Passed as the second argument of every mPresenter.login call in this class.
     */
    String imei = "";
    /**
     * Filled by mAuthListener from the WeChat user info, then used by wxLoginCheck, the
     * binding-page bundle and the type-2 login request.
     */
    String openid = "";
    /**
     * Holds the WeChat user name from mAuthListener and travels alongside openid.
     */
    String wxLoginCheck = "";
    /**
     * Mirrors the agreement checkbox; the login click stops with a shake animation while it is
     * false.
     */
    private boolean isChoose = false;
    //密码框是否是可见
    private Boolean showPassword = true;
    /**
     * Only ever 0 or 1, because tv_login_switchover toggles between them.
     */
    private int switchover = 0; // 0：验证码登录，1：密码登录
    /**
     * Created when a code is requested (type 1, empty psw), given randomstr and code by
     * setShowSwipeCaptcha, sent by loginSendSms after the captcha, and then reused for code login
     * with the typed code.
     */
    LoginRequest loginCodeRequest;
    private String authcode;

    //定位相关
    private LocationClient mBDLocation;
    /**
     * initLbsInfo starts location only when all three of these are granted together.
     */
    private String[] perms = {WRITE_EXTERNAL_STORAGE, ACCESS_COARSE_LOCATION, RECORD_AUDIO};

    /**
     * Seconds left in the resend countdown; the tick that finds it at 0 puts it back to 60.
     */
    private int timer = 60;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    //验证码倒计时
                    checkNowVerifyCodeState();
                    break;

                case 1001:
                    mPresenter.wxLoginCheck(openid, wxLoginCheck);
                    break;
            }
        }

    };

    /**
     * One countdown tick: while timer is above 0 it shows the value, schedules the next tick a
     * second later, then decrements. From 2, it shows "2s" and sets timer to 1, then shows "1s"
     * and sets 0, and the third tick resets to 60 and re-enables the button that matchSuccess
     * disabled.
     */
    private void checkNowVerifyCodeState() {
        if (timer > 0) {
            tvGetAuthcode.setTextColor(getResources().getColor(R.color.black_99));
            tvGetAuthcode.setText("重新获取 " + timer + "s");
            mHandler.sendEmptyMessageDelayed(1000, 1000);
            timer--;
        } else {
            timer = 60;
            tvGetAuthcode.setTextColor(getResources().getColor(R.color.themeGreen));
            tvGetAuthcode.setText("重新获取");
            tvGetAuthcode.setEnabled(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window fullscreen before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView(R.layout.activity_new_login);
        setStatusbar(this);
        // Turns off the swipe-to-go-back gesture from BaseActivity for this screen.
        mSwipeBackLayout.setEnableGesture(false);
        cb_is_choose.setOnCheckedChangeListener((compoundButton, b) -> isChoose = b);
        // Enlarges the back button's touch area by 30dp.
        ClickUtils.expandClickArea(iv_back, ConvertUtils.dp2px(30));
        // The span ranges below come from indexOf on this same literal, so the two linked phrases
        // must stay in it. If indexOf returns -1, setSpan gets a negative start and throws.
        SpannableString spannableString = new SpannableString("登录即代表您已同意爱九江用户协议、隐私政策并授权使用您的爱九江账号信息。");

        // 用户协议点击事件
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", "https://portal.example/agreement/2.html");
                startActivity(WebWYActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不显示下划线
                ds.setUnderlineText(false);
            }
        };

        // 隐私政策点击事件
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", "https://portal.example/agreement/3.html");
                startActivity(WebWYActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不显示下划线
                ds.setUnderlineText(false);
            }
        };

        // 为"爱九江用户协议"设置点击事件和颜色
        int userAgreementStart = "登录即代表您已同意爱九江用户协议、隐私政策并授权使用您的爱九江账号信息。".indexOf("爱九江用户协议");
        int userAgreementEnd = userAgreementStart + "爱九江用户协议".length();
        spannableString.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 为"隐私政策"设置点击事件和颜色
        int privacyPolicyStart = "登录即代表您已同意爱九江用户协议、隐私政策并授权使用您的爱九江账号信息。".indexOf("隐私政策");
        int privacyPolicyEnd = privacyPolicyStart + "隐私政策".length();
        spannableString.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.themeGreen)), privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置文本和ClickableSpan启用链接
        txt_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        txt_protocol.setText(spannableString);

    }

    @Override
    protected LoginNewPresenter createPresenter() {
        // ClassName is inherited from BaseActivity.
        return new LoginNewPresenter(ClassName);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the location listener and drops pending countdown ticks so no callback
        // touches the views after destroy. Nulling mHandler makes startTimer and the auth callback
        // skip their posts.
        if (mBDLocation != null) {
            mBDLocation.unRegisterLocationListener(this);
        }
        mBDLocation = null;
        if (mHandler != null) {
            mHandler.removeMessages(1000);
        }
        mHandler = null;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // The stored account has the "phone-password" form that startMain saves. split with limit
        // 2 keeps any dash inside the password, so "12345-ab-c" gives phone "12345" and password
        // "ab-c". A value with no dash fills only the phone.
        if (!TextUtils.isEmpty(DDSP.getUserAccount()) && !"-".equals(DDSP.getUserAccount())) {
            String[] split = DDSP.getUserAccount().split("-", 2);
            edtPhoneNum.setText(split[0]);
            if (split.length == 2) {
                edtPassword.setText(split[1]);
            }
        }
        mRxSwipeCaptcha.setOnCaptchaMatchCallback(new RxSwipeCaptcha.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(RxSwipeCaptcha rxSwipeCaptcha) {
                showMsg("验证通过！");
                mSeekBar.setEnabled(false);
                cvSwipeHome.setVisibility(View.GONE);
                tvGetAuthcode.setEnabled(false);
                mPresenter.loginSendSms(loginCodeRequest);
            }

            @Override
            public void matchFailed(RxSwipeCaptcha rxSwipeCaptcha) {
                Log.d("SwipeCaptcha", "matchFailed() called with: rxSwipeCaptcha = [" + rxSwipeCaptcha + "]");
                showMsg("验证失败:拖动滑块将悬浮头像正确拼合");
                rxSwipeCaptcha.resetCaptcha();
                mSeekBar.setProgress(0);
            }
        });

        // The slider drives the captcha directly. Its max is reset to the captcha's range when a
        // drag starts, so progress maps one-to-one to the swipe value, and releasing the slider
        // triggers the match.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRxSwipeCaptcha.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBar.setMax(mRxSwipeCaptcha.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("SwipeCaptcha", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                mRxSwipeCaptcha.matchCaptcha();
            }
        });
        // Sets the puzzle image and builds the first puzzle. tv_get_authcode resets it for each
        // later code request.
        mRxSwipeCaptcha.setImageDrawable(getResources().getDrawable(R.mipmap.ic_ad_site_code));
        mRxSwipeCaptcha.createCaptcha();

    }

    @Override
    protected void initEvents() {
        // Each watcher acts only in its own mode: this one enables login in code mode once a code
        // is typed. An empty account disables the button in either mode.
        edtAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = getAccount();
                String codePwd = s.toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    if (switchover == 0) {

                        if (!TextUtils.isEmpty(codePwd)) {
                            btnLogin.setEnabled(true);
                        } else {
                            btnLogin.setEnabled(false);
                        }
                    }
                } else {
                    btnLogin.setEnabled(false);
                }
            }
        });

        // The password-mode counterpart of the watcher above; it changes the button only when
        // switchover is 1, unless the account is empty.
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String account = getAccount();
                String password = s.toString().trim();
                if (!TextUtils.isEmpty(account)) {
                    if (switchover == 1) {
                        if (!TextUtils.isEmpty(password)) {
                            btnLogin.setEnabled(true);
                        } else {
                            btnLogin.setEnabled(false);
                        }
                    }
                } else {
                    btnLogin.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        initLbsInfo();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.i("requestCode:  " + requestCode + "   perms:  " + perms.size());
        // Closes any guidance dialog and shows the permission toast.
        dismissPermisDialog();
        ToastUtils.showLong(getResources().getString(R.string.lbs_permiss));
        EasyPermissions.somePermissionPermanentlyDenied(this, perms);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        BaseApplication.getInstance().setLatAndLng(String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()));
        String add;
        if (TextUtils.isEmpty(bdLocation.getProvince())) {
            add = "无法获取定位";
        } else {
            BaseApplication.getInstance().setCity(bdLocation.getCity());
            BaseApplication.getInstance().setCityId(bdLocation.getAdCode());
            add = bdLocation.getProvince() + "-" + bdLocation.getCity() + "-" + bdLocation.getDistrict();
        }
        String str_addrDescribe = bdLocation.getLocationDescribe();
        BaseApplication.getInstance().setLocationDescribe(str_addrDescribe);
        BaseApplication.getInstance().setAddrStr(add);
        if (mBDLocation != null) {
            mBDLocation.stop();
            mBDLocation.unRegisterLocationListener(this);
        }
    }

    public void onClick(View v) {
        // The handler continues only when DoubleClick.isFastClick returns true for this view id.
        if (!DoubleClick.isFastClick(v.getId())) {
            return;
        }
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
                break;
            case R.id.btn_login://登陆
                // Checks run in order: an account is required, then agreement to the terms, then
                // the mode-specific field.
                String phoneNum = getAccount();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort("请输入账号");
                    return;
                }
                if (!isChoose) {
                    donghua.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
                    ToastUtils.showShort("请同意底部用户协议");
                    return;
                }
                if (switchover == 1) {
                    String pwd = getPassword();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.showShort("请输入密码");
                        return;
                    }
                    // Type 0 is the password login request.
                    LoginRequest loginRequest = new LoginRequest(phoneNum, pwd, 0);
                    mPresenter.login(loginRequest, imei);
                } else {
                    if (!TextUtils.isEmpty(getAuthcode())) {
                        // Reuses the request built when the code was requested, so randomstr and
                        // code from setShowSwipeCaptcha go along with the login. A fresh type-1
                        // request is made only if no code was ever requested.
                        if (loginCodeRequest == null) {
                            loginCodeRequest = new LoginRequest(phoneNum, getAuthcode(), 1);
                        }
                        loginCodeRequest.setMobile(phoneNum);
                        loginCodeRequest.setPsw(getAuthcode());
                        mPresenter.login(loginCodeRequest, imei);
                    } else {
                        showMsg(ErrorBean.AUTHCODE_UNLIKE);
                    }
                }
                break;
            case R.id.tv_login_switchover://切换登陆方式
                // Entering password mode enables login when both fields are filled. Returning to
                // code mode leaves the button state unchanged.
                KeyboardUtils.hideSoftInput(this);
                if (switchover == 0) {
                    String account = edtPhoneNum.getText().toString().trim();
                    String passWord = edtPassword.getText().toString().trim();
                    if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(passWord)) {
                        btnLogin.setEnabled(true);
                    }
                    switchover = 1;
                    tvLoginSwitchover.setText("验证码登录");
                    rlPasswordLogin.setVisibility(View.VISIBLE);
                    rlVerifyLogin.setVisibility(View.GONE);
                } else {
                    switchover = 0;
                    tvLoginSwitchover.setText("账号密码登录");
                    rlPasswordLogin.setVisibility(View.GONE);
                    rlVerifyLogin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.forget_pwd_login://忘记密码
                // Opens ForgetPwdActivity with page_type 10004 and an empty phone number.
                bundle.putInt("page_type", 10004);
                bundle.putString("phone_number", "");
                startActivity(ForgetPwdActivity.class, bundle);
                break;
            case R.id.iv_is_hide://是否输入可见密码
                pwdShow();
                break;
            case R.id.tv_get_authcode:
                String accountStr = getAccount();
                // Accepts only 11 characters starting with '1', so "12345678901" passes while
                // "2345678901" fails. It readies a fresh captcha, then builds the code request
                // with an empty psw before asking the presenter for a code.
                if (accountStr.length() == 11 && accountStr.charAt(0) == '1') {
                    mSeekBar.setEnabled(true);
                    mRxSwipeCaptcha.resetCaptcha();
                    mSeekBar.setProgress(0);
                    KeyboardUtils.hideSoftInput(this);
                    loginCodeRequest = new LoginRequest(accountStr, "", 1);
                    mPresenter.getCode();
                } else {
                    showMsg("请输入正确的手机号");
                }
                break;
            case R.id.iv_wx_auth:
                // Asks JShare for the WeChat user info, and the result arrives in mAuthListener.
                JShareInterface.getUserInfo(Wechat.Name, mAuthListener);
                break;
            case R.id.btn_oneKeyLogin:
                // Starts a new instance of this same activity and finishes the current one.
                startActivity(LoginNewActivity.class);
                finish();
                overridePendingTransition(0, R.anim.app_exit_finish);
                break;
            case R.id.cv_swipe_home:
            // The overlay and its close image both just hide the slider captcha.
            case R.id.closeImage:
                cvSwipeHome.setVisibility(View.GONE);
                break;
        }
    }


    //获取输入的账号
    public String getAccount() {
        return edtPhoneNum.getText().toString().trim();
    }

    //获取输入的验证码
    public String getAuthcode() {
        return edtAuthcode.getText().toString().trim();
    }

    @Override
    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    //获取输入的密码
    public String getPassword() {
        return edtPassword.getText().toString().trim();
    }

    //密码框是否可见
    public void pwdShow() {
        if (showPassword) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword = !showPassword;
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword = !showPassword;
        }
    }

    @Override
    public void startMain() {
        // In password mode it saves "account-password" into both prefs, the format that initViews
        // splits. It then opens MainActivity with state "login" in a cleared new task and finishes
        // every activity.
        if (switchover == 1) {
            DDSP.saveUserAccount(getAccount() + "-" + getPassword());
            DDSP.savePhonePassword(getAccount() + "-" + getPassword());
        }
        Bundle bundle = new Bundle();//创建Bundle对象
        bundle.putString("state", "login");
        Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//创建Intent对象
        startActivity(intent.putExtras(bundle));
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void wxLoginState(LoginBean loginBean) {
        // State 1 sends the user to the binding page with openid and name. Otherwise it logs in
        // with type 2, using the returned mobile, openid in the password slot and wxLoginCheck.
        if (loginBean.getData().getState() == 1) {
            // 未绑定，跳转绑定页
            Bundle bundle = new Bundle();
            bundle.putString("openid", openid);
            bundle.putString("wxLoginCheck", wxLoginCheck);
            startActivity(LoginBindingActivity.class, bundle);
            finish();
        } else {
            LoginRequest loginRequest = new LoginRequest(loginBean.getData().getMobile(), openid, 2, wxLoginCheck);
            mPresenter.login(loginRequest,imei);
        }

    }

    // 极光授权回调
    AuthListener mAuthListener = new AuthListener() {
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            LogUtils.d("onComplete:" + platform + ",action:" + action + ",data:" + data);
            // 8：获取用户信息
            if (action == 8) {
                if (data instanceof UserInfo) {
                    UserInfo userInfo = ((UserInfo) data);
                    openid = userInfo.getOpenid();
                    wxLoginCheck = userInfo.getName();
                    userInfo.getImageUrl();
                    userInfo.getGender();
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(1001);
                    }
                }
            }

        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            LogUtils.d("onError:" + platform + ",action:" + action + ",error:" + error.toString());
            if (action == 8) {
                showMsg("请检查微信是否正常：" + error.getMessage());
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            LogUtils.d("onCancel:" + platform + ",action:" + action);
            if (action == 8) {
                showMsg("取消获取个人信息");

            }
        }
    };

    @Override
    public void setShowSwipeCaptcha(String randomstr, String code) {
        loginCodeRequest.setRandomstr(randomstr);
        loginCodeRequest.setCode(code);
        cvSwipeHome.setVisibility(View.VISIBLE);
    }

    @Override
    public void startTimer() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(1000);
        }
    }

    @Override
    public void stopTimer() {
        timer = 0;
        mHandler.removeMessages(1000);
        checkNowVerifyCodeState();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WindowPermissionCheck.onActivityResult(this, requestCode, resultCode, data, this);
        if (requestCode == 1001) {
            initLbsInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, LoginNewActivity.this);
    }

    /**
     * 获取定位信息
     */
    private void initLbsInfo() {
        if (!EasyPermissions.hasPermissions(this, perms)) {
            initPermsDialog();
        } else {
            dismissPermisDialog();
            if (mBDLocation == null) {
                try {
                    mBDLocation = BaiduLBS.getInstance(this).initLBSClient();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                mBDLocation.registerLocationListener(this);
            }
            mBDLocation.start();
        }
    }

    /**
     * 初始化弹框，进行一次提示
     */
    private void initPermsDialog() {
        if (!DDSP.isLoginPermissionsRefuse()) {
            GuidePermsDialog dialog = (GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
            if (dialog == null) {
                dialog = GuidePermsDialog.getInstance("perms_lbs", "perms_store", "perms_audio");
                dialog.setCancelable(false);
                dialog.setListener(new GuidePermsDialog.Onclick() {
                    @Override
                    public void onCLickNext() {
                        EasyPermissions.requestPermissions(LoginNewActivity.this, getResources().getString(R.string.lbs_permiss),
                                1001, perms);
                        dismissPermisDialog();
                        DDSP.setLoginPermissionsRefuse(true);
                    }

                    @Override
                    public void onCLickCancel() {
                        dismissPermisDialog();
                        DDSP.setLoginPermissionsRefuse(true);
                    }
                });
            }
            if (!dialog.isAdded()) {
                dialog.show(getSupportFragmentManager(), "guide_prems");
            }
        } else {
            EasyPermissions.requestPermissions(LoginNewActivity.this, getResources().getString(R.string.lbs_permiss),
                    1001, perms);
        }
    }

    /**
     * 关闭提示权限框
     */
    private void dismissPermisDialog() {
        GuidePermsDialog dialog = (GuidePermsDialog) getSupportFragmentManager().findFragmentByTag("guide_prems");
        if (dialog != null) {
            dialog.dismiss();
        }
    }


}
