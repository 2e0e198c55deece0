/*
 * Startup screen that stores an auth value passed in the launch intent, requests permissions,
 * starts the location client when they are granted, and then logs in. A successful login saves the
 * user data and token in shared preferences, opens the main activity and finishes this one. If
 * permissions are refused, a dialog offers the settings page or, on cancel, goes on to login
 * anyway. Exit and consent buttons on a protocol panel either quit the app or hide the panel and
 * run the permission flow again.
 */
package com.dd2007.app.shengyijing.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.net.HttpSubscriber;
import com.dd2007.app.shengyijing.ui.BaseActivity;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.PermissionPageUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.widget.AlertYesNoDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

public class SplashActivity extends BaseActivity {

    /**
     * Holds the Blade-Auth intent extra, which is also set on App and passed with the login
     * request. It is null when the extra is absent.
     */
    private String BladeAuth;
    private final MyLocationListener myListener = new MyLocationListener();
    private LocationClient mLocClient;
    @BindView(R.id.rl_xieyibg)
    View rl_xieyibg;
    @BindView(R.id.txt_protocol)
    TextView txt_protocol;

    @Override
    protected int initContentView() {
        return R.layout.activity_splash_syj;
    }

    @Override
    protected void initUiAndListener() {
        ButterKnife.bind(SplashActivity.this);
        BladeAuth = getIntent().getStringExtra("Blade-Auth");
        App.setBladeAuth(BladeAuth);
        // This runs on every launch, and the consent button runs it again.
        setPermissions();
    }
    @OnClick({R.id.txt_finish, R.id.txt_consent})
    public void onViewClicked(View view) {
        if (R.id.txt_finish == view.getId()) {
            AppUtils.exitApp();
        } else if (R.id.txt_consent == view.getId()) {
            rl_xieyibg.setVisibility(View.GONE);
            setPermissions();
            // The consent choice is saved as false under the key is_first_go.
            SharePreferenceUtil.saveBoolean(SplashActivity.this, "is_first_go", false);
        }
    }
    private void setPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        addSubscription(rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    // RxPermissions reports true only when every requested permission is granted.
                    if (aBoolean) {
                        // This guard stops a second start when the flow runs again, for example
                        // after the consent button. Login is not repeated in that case.
                        if (mLocClient != null) {
                            return;
                        }
                        // Initializes the map SDK with BD09LL coordinates before the client is
                        // built. This matches the bd09ll option set below.
                        SDKInitializer.initialize(App.context);
                        SDKInitializer.setCoordType(CoordType.BD09LL);
                        try {
                            mLocClient = new LocationClient(SplashActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                            initLoginState();
                            return;
                        }
                        mLocClient.registerLocationListener(myListener);
                        LocationClientOption modelOption = new LocationClientOption();
                        modelOption.setOpenGps(true);           //打开gps
                        modelOption.setCoorType("bd09ll");      //设置坐标类型
                        // A fix is requested every 10000 ms (10 s) until the client stops. Each
                        // fix overwrites the stored coordinates, and onDestroy stops the client.
                        modelOption.setScanSpan(10000);  //扫描间隔
                        modelOption.setIsNeedAddress(true);
                        modelOption.setIsNeedLocationDescribe(true);
                        mLocClient.setLocOption(modelOption);
                        // Login begins right after location starts, without waiting for a first
                        // fix.
                        mLocClient.start();
                        //登陆
                        initLoginState();
                    } else {
                        // At least one permission was refused. "Yes" dismisses the dialog and
                        // opens the app's permission settings, while "No" proceeds to login
                        // without the permissions.
                        AlertYesNoDialog yesNoDialog = new AlertYesNoDialog(SplashActivity.this);
                        yesNoDialog.setYesListener(v -> {
                            yesNoDialog.getDialog().dismiss();
                            PermissionPageUtils.gotoPermission(SplashActivity.this);
                        });
                        yesNoDialog.setNoListener(v -> {
                            // 登陆
                            initLoginState();
                        });
                        yesNoDialog.showConfimDialog("您需要到设置页面打开权限", "去打开", "取消");
                    }
                }));
    }
    /**
     * 登陆
     */
    private void initLoginState() {
        // The loading indicator stays up until onFinished dismisses it.
        loading.showWithStatus("初始化中");
        final String mobile = SharePreferenceUtil.getMobile(SplashActivity.this);
        final String password = SharePreferenceUtil.getPassword(SplashActivity.this);
        // The request carries only BladeAuth. The stored mobile and password read above are
        // written back as they were when login succeeds.
        addSubscription(App.getmApi().login(new HttpSubscriber<LoginBean>() {
            @Override
            public void onFinished() {
                loading.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.a("登陆报错： " + e);
            }

            @Override
            public void onNext(LoginBean loginBean) {
                // A null body leaves the user on this screen with no navigation.
                if (null != loginBean) {
                    // The token and login bean go both to the App singleton for use in memory and
                    // to preferences, where the bean is saved as JSON.
                    App.getInstance().setToken(loginBean.token);
                    App.getInstance().setLoginBean(loginBean);
                    SharePreferenceUtil.saveLoginState(SplashActivity.this, true);
                    SharePreferenceUtil.saveUserJsonStr(SplashActivity.this, GsonUtils.getInstance().toJson(loginBean));
                    SharePreferenceUtil.savePassword(SplashActivity.this, password);
                    SharePreferenceUtil.saveMobile(SplashActivity.this, mobile);
                    SharePreferenceUtil.saveToken(SplashActivity.this, loginBean.token);
                    // finish removes the splash screen from the back stack, so Back from the main
                    // screen does not return here.
                    startActivity(SYJMainActivity.class);
                    finish();
                }
            }
        }, BladeAuth));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mLocClient is null if permissions were refused or if creating the client failed.
        if (mLocClient != null) {
            mLocClient.stop();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Unlike the main activity's listener, this one does not stop the client, so the periodic
     * fixes keep updating the stored location until onDestroy.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if(location == null) {
                return;
            }

            SharePreferenceUtil.saveCurrentLon(SplashActivity.this, location.getLongitude() + "");
            SharePreferenceUtil.saveCurrentLat(SplashActivity.this, location.getLatitude() + "");
            SharePreferenceUtil.saveCurrentCityName(SplashActivity.this, location.getCity());
        }
    }
}
