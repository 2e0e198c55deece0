/*
 * Runs a one-tap phone-number login. onCreate first registers a token listener with
 * PhoneNumberAuthHelper and starts a 5000 ms token request, then lets BaseUIConfig lay out the
 * authorization page. When the listener gets the token, accessTokenLogin posts it to the
 * moveAppLogin endpoint. A successful reply becomes a UserBean, which is stored in
 * BaseApplication, ORMUtils and DDSP before SwitchActivity opens. Every failure path instead opens
 * LoginNewActivity with request code 1002 and closes the authorization page through quitLoginPage.
 */
package com.dd2007.app.ijiujiang.MVP.base.loginNew;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.dd2007.app.ijiujiang.view.planB.config.BaseUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：新的一键登录过度页
 */

public class OneKeyLoginActivity extends Activity {

    /**
     * Used only by the token-failure log; the other log calls pass the literal "TAG".
     */
    private static final String TAG = OneKeyLoginActivity.class.getSimpleName();

    /**
     * 页面主题
     */
    private int mUIType;

    /**
     * 授权页自定义 UI 配置类
     */
    private BaseUIConfig mUIConfig;

    /**
     * Created in sdkInit by getInstance with this activity's listener, then handed to
     * BaseUIConfig.init. quitLoginPage reaches the same helper again through
     * mUIConfig.mAuthHelper.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    /**
     * 授权登录回调
     */
    private TokenResultListener mTokenResultListener;

    /**
     * Created on the first showLoadingDialog call and reused after that. hideLoadingDialog does
     * nothing while it is still null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Sent as the "identifier" form field in accessTokenLogin; this class never assigns it a value
     * other than this empty default.
     */
    String imei = "";
    /**
     * Controls whether onResume asks the config to re-show the authorization page.
     */
    boolean isFirst = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds -1 when the intent has no "theme" extra; the value goes unchanged to
        // BaseUIConfig.init.
        mUIType = getIntent().getIntExtra("theme", -1);
        setContentView(R.layout.activity_login_onekey);
        // Must run before BaseUIConfig.init, because it creates mPhoneNumberAuthHelper, which init
        // receives. With the order swapped, init would get a null helper.
        sdkInit("YOUR_AUTH_SDK_INFO");
        mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper);
        // The authorization page is configured only when init returned a non-empty config.
        if (ObjectUtils.isNotEmpty(mUIConfig)){
            oneKeyLogin();
        }
    }


    /**
     * 功能：初始化回调
     *
     * @param authSDKInfo APP在一键登录控制台申请的信息(appID/appKey/业务域名/AppPkg/appSign)
     */
    public void sdkInit(String authSDKInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // "600001" arrives once the authorization page is showing. Only the spinner
                    // opened by getLoginToken is dismissed here; the page itself stays open.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：");
                        hideLoadingDialog();
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：");
                        // The login request is posted to the main thread through
                        // ViewUtils.runOnUiThread instead of starting directly inside the
                        // callback.
                        ViewUtils.runOnUiThread(() -> {
                            // 开始登陆
                            accessTokenLogin(tokenRet.getToken());
                        });
                        // Detaching the listener once a token arrives means later results from
                        // this helper no longer reach this activity.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A result that fails to parse, or any exception while handling it, falls back
                    // to LoginNewActivity under request code 1002 and then closes the
                    // authorization page.
                    e.printStackTrace();
                    Intent intent = new Intent(OneKeyLoginActivity.this, LoginNewActivity.class);
                    startActivityForResult(intent,1002);
                    quitLoginPage();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                // Only the code is read from the failure payload; the full text is already logged
                // above.
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // Every failure code except "700000" opens LoginNewActivity. For "700000" the page
                // is closed and this activity finishes without opening another screen.
                if (!"700000".equals(tokenRet.getCode())) {
                    Intent intent = new Intent(OneKeyLoginActivity.this, LoginNewActivity.class);
                    startActivityForResult(intent,1002);
                }
                quitLoginPage();
                if ("700000".equals(tokenRet.getCode())) {
                    finish();
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The listener is bound here, so the token request and the environment check below both
        // report through mTokenResultListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

        // Starts the token request and shows the "唤起授权页" spinner. The result arrives later through
        // mTokenResultListener.
        getLoginToken(5000);
        // 打开loggerEnable开关，方便调试如有需要，线上版本建议关闭
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        // 传入申请的appId appKey和包名
        // sdkCheck方法必须调用
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSDKInfo);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * 功能：配置授权页面
     */
    private void oneKeyLogin() {
        // All page layout is delegated to the BaseUIConfig chosen by mUIType.
        mUIConfig.configAuthPage();
    }


    /**
     * 功能：获取登录token
     *
     * @param timeOut 超时时间(单位：毫秒)
     */
    public void getLoginToken(int timeOut) {
        // Returns at once. The spinner below shows immediately, and the listener hides it on
        // "600001" or on failure.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1002 is the request code that every fallback to LoginNewActivity in this class uses.
        if (requestCode == 1002) {
            // Any result except 1 finishes this screen; for example, a back press from
            // LoginNewActivity gives RESULT_CANCELED (0). Result 1 re-shows the authorization page
            // through mUIConfig.onResume.
            if (resultCode!=1) {
                finish();
            } else {
                //失败高见隐藏页面 重新授权
                mUIConfig.onResume();
            }
        }
    }

    /**
     * One dialog is shared: each call replaces the message and shows it again. Being cancelable,
     * it can be dismissed with the back key.
     */
    public void showLoadingDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(msg);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // mUIConfig.onResume is reached only while isFirst is true.
        if (isFirst) {
            isFirst = true;
            mUIConfig.onResume();
        }
    }

    /**
     * 请求登录
     *
     */

    private void accessTokenLogin(String token) {
        // Form POST fields: device maker and model from DeviceUtils, the push token from
        // BaseApplication, fixed "ZXQ" app type and sign, type "3", and the gateway token as
        // accessToken.
        PostFormBuilder postFormBuilder = new PostFormBuilder();
        postFormBuilder.url(UrlStore.DDY.dindo_app.moveAppLogin)
                .addParams("identifier", imei)
                .addParams("vendor", DeviceUtils.getManufacturer())
                .addParams("model", DeviceUtils.getModel())
                .addParams("systemType", "Android")
                .addParams("umToken", BaseApplication.getUmToken())
                .addParams("userType", "0")
                .addParams("appType", "ZXQ")
                .addParams("appSign", "ZXQ")
                .addParams("type", "3")
                .addParams("accessToken",token);
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error takes the same fallback as a failed token: it opens
                // LoginNewActivity and closes the authorization page.
                e.printStackTrace();
                Intent intent = new Intent(OneKeyLoginActivity.this, LoginNewActivity.class);
                startActivityForResult(intent,1002);
                quitLoginPage();
            }

            @Override
            public void onResponse(String response, int id) {
                // A null bean means the response could not be parsed into a LoginBean; it is
                // handled like a rejected login.
                LoginBean loginBean = BaseEntity.parseToT(response, LoginBean.class);
                if (loginBean == null) {
                    Intent intent = new Intent(OneKeyLoginActivity.this, LoginNewActivity.class);
                    startActivityForResult(intent,1002);
                    quitLoginPage();
                    return;
                }
                if (!loginBean.isSuccess()) {
                    Intent intent = new Intent(OneKeyLoginActivity.this, LoginNewActivity.class);
                    startActivityForResult(intent,1002);
                    quitLoginPage();
                    return;
                }
                // The current user is cleared first, then a fresh UserBean is filled from the
                // response data and set again below.
                BaseApplication.setUser(null);
                UserBean userBean = new UserBean();
                LoginBean.DataDTO loginBeanData = loginBean.getData();
                userBean.setPhone(loginBeanData.getMobile());
                userBean.setUid(loginBeanData.getUid());
                userBean.setUserId(loginBeanData.getUserId());
                userBean.setUserName(loginBeanData.getUserName());
                userBean.setMobileToken(loginBeanData.getMobileToken());
                userBean.setAccessToken(loginBeanData.getAccessToken());
                // The dianduyunUserExt value goes to DDSP.setUpdateSex instead of onto the bean.
                DDSP.setUpdateSex(loginBeanData.getDianduyunUserExt());
                userBean.setDianduyunUserId(loginBeanData.getDianduyunUserId());
                userBean.setDianduyunUserName(loginBeanData.getDianduyunUserName());
                userBean.setHeaderClient(loginBeanData.getHeaderClient());
                userBean.setRefreshToken(loginBeanData.getRefreshToken());
                userBean.setBalanceId(loginBeanData.getBalanceId());
                userBean.setExpiresTime(loginBeanData.getExpiresTime());
                userBean.setRefreshExpiresTime(loginBeanData.getRefreshExpiresTime());
                // The uid and user are set in BaseApplication first, then persisted through
                // ORMUtils and DDSP. Only after that is the main screen opened.
                BaseApplication.setUid(userBean.getUid());
                BaseApplication.setUser(userBean);
                ORMUtils.saveUserInfo(userBean);
                DDSP.saveUserId(loginBeanData.getUserId()); //保存登陆用户的id
                // startMain closes the authorization page and opens SwitchActivity; finish then
                // removes this transition screen.
                startMain();
                finish();
            }
        });
    }

    /**
     * 功能：退出授权页
     */
    private void quitLoginPage() {
        // The custom XML and view configs registered on the helper are removed before the page
        // quits. The activity stays open, so a caller that must end this screen finishes it itself.
        mUIConfig.mAuthHelper.removeAuthRegisterXmlConfig();
        mUIConfig.mAuthHelper.removeAuthRegisterViewConfig();
        mUIConfig.mAuthHelper.quitLoginPage();
    }

    private void startMain() {
        // Posts the plain string "anewLogin" on the default EventBus before navigating, so String
        // subscribers learn of the new login.
        EventBus.getDefault().post("anewLogin");
        // The authorization page is closed only when a config exists, because quitLoginPage
        // dereferences mUIConfig.
        if (ObjectUtils.isNotEmpty(mUIConfig)) {
            quitLoginPage();
        }
        Intent intent = new Intent(OneKeyLoginActivity.this,SwitchActivity.class);
        startActivity(intent);
    }
}
