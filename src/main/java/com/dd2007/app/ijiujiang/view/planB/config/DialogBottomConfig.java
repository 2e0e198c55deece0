/*
 * Configures the one-key phone-number login page as a dialog docked to the bottom of the screen,
 * half the screen height tall and full screen width. configAuthPage clears earlier extra views
 * from the shared helper, picks an orientation and refreshes the screen size, registers a switch
 * view and a custom action-bar layout, then sets the page UI config. Both custom controls lead to
 * the same exit: open the login activity for result, quit the auth page and finish the host
 * activity. Every vertical offset derives from one unit computed from the dialog height.
 */
package com.dd2007.app.ijiujiang.view.planB.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * 说明：底部dialog模式
 */
public class DialogBottomConfig extends BaseUIConfig {

    /**
     * Both arguments go straight to the base class; the inherited mActivity, mContext, mAuthHelper
     * and screen-size fields used below come from there.
     */
    public DialogBottomConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {

        // Without a helper nothing can be configured, so the method logs a warning and returns
        // before touching the page.
        if (ObjectUtils.isEmpty(mAuthHelper)) {
            LogUtils.w("一键登录的mAuthHelper  null");
            return;
        }
        //移除之前的拓展view
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing both registries before adding keeps this method's registrations the only extra
        // views on the page, even if another config set some earlier.
        mAuthHelper.removeAuthRegisterViewConfig();
        //android 8.0 上授权页方向跟随下层页面，其余按传感器竖屏
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only API 26 exactly follows the orientation of the page behind; every other level, older
        // or newer, keeps sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        //动态设置授权页面的方向
        updateScreenSize(screenOrientation);

        //设置dialog模式高度等
        int mDialogWidth = mScreenWidthDp;                     //dialog宽度
        // The float product is truncated to int, so a 731 dp screen gives 365, not 365.5.
        int mDialogHeight = (int) (mScreenHeightDp * 0.5f);    //dialog高度
        // Example: an 800 dp screen gives a 400 dp dialog and (400 - 50) / 10 = 35 per unit, which
        // puts the switch view at 210; integer division also truncates, so 365 gives 31.
        int unit = (mDialogHeight - 50) / 10;

        //切换到其他登录的按钮
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(unit * 6))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    // Tapping the switch view leaves one-key login for the regular login screen.
                    @Override
                    public void onClick(Context context) {
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        // The login activity is started first, then the auth page is quit and the
                        // host finished, so the new screen is already on its way when the old ones
                        // close.
                        mActivity.startActivityForResult(intent, 1002);
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                    }
                }).build());
        //自定义view
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The close button in the custom action bar does the same as the switch
                        // view: it routes to the regular login activity rather than only
                        // dismissing the dialog.
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, LoginNewActivity.class);
                                mActivity.startActivityForResult(intent, 1002);
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                    }
                })
                .build());
        // The carrier name read here is put in front of the slogan text.
        String mOperatorType = NetworkUtils.getNetworkOperatorName();
        // With unit 35 the number field sits at 65, the slogan at 105 and the button at 140 with
        // height 42; the privacy checkbox starts unchecked, the nav bar is hidden, and the dialog
        // size and orientation come from the values computed above.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //授权页
                .setAppPrivacyOne("示例应用用户协议", "https://www.app-site.example/agreement/2.html")
                .setAppPrivacyTwo("隐私政策", "https://www.app-site.example/agreement/3.html")
                .setAppPrivacyColor(Color.GRAY, mContext.getResources().getColor(R.color.themeGreen))
                .setPrivacyEnd("并授权使用您的示例应用账号信息。")
                .setWebViewStatusBarColor(0)
                .setPrivacyState(false)                                 //复选框默认状态 true：checked , false：unchecked
                .setCheckboxHidden(false)
                .setUncheckedImgPath("recharge_water_normal")
                .setCheckedImgPath("recharge_water_checked")
                .setNavHidden(true)
                .setSwitchAccHidden(true)


                .setLogoImgPath("mytel_app_launcher")
                .setLogoOffsetY(0)
                .setLogoWidth(50)
                .setLogoHeight(50)
                .setNumFieldOffsetY(unit + 30)
                .setNumberSize(17)

                .setSloganText(mOperatorType + "提供认证服务")
                .setSloganOffsetY(unit * 3)
                .setSloganTextSize(13)

                .setLogBtnOffsetY(unit * 4)
                .setLogBtnHeight((int) (unit * 1.2))
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnTextSize(18)
                .setLogBtnBackgroundPath("shape_solid_green_radius8")
                .setLogBtnText("本机号码一键登录")

                //授权页背景图片
                .setPageBackgroundPath("dialog_page_background")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                //运营商协议名称<<>>
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                //弹窗模式的设置
                .setDialogHeight(mDialogHeight)
                .setDialogBottom(true)//是否Dialog模式全屏显示弹出，true：居底部；false：居中；
                .setDialogWidth(mDialogWidth)
                .setScreenOrientation(screenOrientation) //横竖屏处理
                .create()

        );


    }


}
