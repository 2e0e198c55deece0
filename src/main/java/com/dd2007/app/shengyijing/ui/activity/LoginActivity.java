/*
 * Login screen that registers with EventBus when its layout id is requested and unregisters on
 * destroy. On setup it calls the login API at once with the Blade-Auth value from the intent. The
 * form path checks the phone number and password, then calls login with the credentials, device
 * model and the value from getUmToken. A successful response in either path stores the token and
 * user on the App instance and in preferences, opens SYJMainActivity and closes this screen.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.ui.activity.store.ForgetPwdActivity;
import com.dd2007.app.shengyijing.utils.AppUtils;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.StringUtil;
import com.dd2007.app.shengyijing.utils.T;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox cbShowPwd;

    @Override
    protected int initContentView() {
        // initContentView runs during onCreate; the isRegistered check avoids registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return R.layout.activity_login_syj;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initUiAndListener() {
        setTitle("登录");
        // Bound here because BaseActivity does not bind ButterKnife; the annotated fields are null
        // before this line.
        ButterKnife.bind(this);
        // Only the icon is hidden; the back key still finishes the screen through
        // onLeftButtonClick.
        left_title_iv.setVisibility(View.GONE);
        // Null when the extra is absent; it is passed to the login call as is.
        String token = getIntent().getStringExtra("Blade-Auth");
        // This automatic login does not show the HUD first, but onFinished still dismisses it.
        addSubscription(App.getmApi().login(new HttpSubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                // A null response is ignored and the screen stays open.
                if (loginBean != null) {
                    T.showShort("登录成功");
                    App.getInstance().setToken(loginBean.token);
                    App.getInstance().setLoginBean(loginBean);
                    // Unlike the form login, this path does not save the password or mobile
                    // number.
                    SharePreferenceUtil.saveLoginState(LoginActivity.this, true);
                    SharePreferenceUtil.saveUserJsonStr(LoginActivity.this, GsonUtils.getInstance().toJson(loginBean));
                    SharePreferenceUtil.saveToken(LoginActivity.this, loginBean.token);
                    startActivity(SYJMainActivity.class);
                    finish();
                }
            }

            @Override
            public void onFinished() {
                loading.dismiss();
            }
        }, token));
        String username = SharePreferenceUtil.getMobile(this);
        // A username that fails checkStr leaves the field empty.
        if (StringUtil.checkStr(username)) {
            username = username;
        } else {
            username = "";
        }
        etUsername.setText(username);
        final String password = SharePreferenceUtil.getPassword(this);
        cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

    }

    /**
     * Runs on the main thread because it edits the fields; any String posted on the default bus
     * arrives here, and only "register" clears the form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupRefresh(String type) {
        if ("register".equals(type)) {
            etPwd.setText("");
            etUsername.setText("");
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_reg, R.id.tv_forget_pwd, R.id.tv_login})
    public void onViewClicked(View view) {
        if (R.id.tv_reg == view.getId()) {
            startActivity(RegisterActivity.class);

        } else if (R.id.tv_forget_pwd == view.getId()) {
            Bundle bundle = new Bundle();
            // Passes type "login" in the extras to the forgot-password screen.
            bundle.putString("type", "login");
            startActivity(ForgetPwdActivity.class, bundle);

        } else if (R.id.tv_login == view.getId()) {
            // The keyboard is hidden before validation so the toasts are not covered.
            KeyboardUtils.hideSoftInput(this);
            String username = etUsername.getText().toString().trim();
            final String password = etPwd.getText().toString().trim();

            if (TextUtils.isEmpty(username)) {
                T.showShort("请输入正确的手机号");
                return;
            }
            // Only 11 characters starting with 1 pass, such as 1 followed by ten digits; a
            // 10-character value or one starting with 2 gets the same toast.
            if ((username.length() != 11) || (username.charAt(0) != '1')) {
                T.showShort("请输入正确的手机号");

                return;
            }
            if (TextUtils.isEmpty(password)) {
                T.showShort("请输入密码");
                return;
            }
            // onFinished dismisses this HUD on completion, on error, or when there is no network.
            loading.showWithStatus("加载中");
            if (StringUtil.checkStr(username) && StringUtil.checkStr(password)) {
                addSubscription(App.getmApi().login(new HttpSubscriber<LoginBean>() {
                    @Override
                    public void onFinished() {
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        if (loginBean != null) {
                            T.showShort("登录成功");
                            App.getInstance().setToken(loginBean.token);
                            App.getInstance().setLoginBean(loginBean);
                            SharePreferenceUtil.saveLoginState(LoginActivity.this, true);
                            SharePreferenceUtil.saveUserJsonStr(LoginActivity.this, GsonUtils.getInstance().toJson(loginBean));
                            // The typed password is saved, while the mobile number comes from the
                            // response, not from the username field.
                            SharePreferenceUtil.savePassword(LoginActivity.this, password);
                            SharePreferenceUtil.saveMobile(LoginActivity.this, loginBean.mobile);
                            SharePreferenceUtil.saveToken(LoginActivity.this, loginBean.token);

                            startActivity(SYJMainActivity.class);
                            finish();
                        }
                    }
                }, username, password, "", AppUtils.getSystemModel(), "ANDROID", "0", SharePreferenceUtil.getUmToken(this)));


            }
        }
    }
}
