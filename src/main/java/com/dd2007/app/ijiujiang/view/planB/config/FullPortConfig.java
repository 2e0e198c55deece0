/*
 * Configures the one-key login page as a full-screen portrait page. configAuthPage first installs
 * a click listener that reacts to page events by code, then clears the helper's extra views and
 * registers a switch view, and finally sets the UI config with white nav and status bars. Vertical
 * offsets come from a unit based on half the screen height, even though the page fills the screen.
 * The switch view opens the regular login activity for result and quits the auth page while
 * leaving the host running; the return code quits and also finishes the host.
 */
package com.dd2007.app.ijiujiang.view.planB.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：全屏竖屏配置
 */
public class FullPortConfig extends BaseUIConfig {

    /**
     * Log tag shared by the listener branches.
     */
    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {

        //授权页面点击事件
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            // The listener receives an event code and an optional JSON payload; a payload that
            // fails to parse becomes an empty object, so the opt lookups fall back to their
            // defaults.
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // For this code, a payload whose isChecked is not true means the terms
                        // were not accepted, so a toast asks the user to agree; a checked box
                        // produces no message.
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    // Only this branch acts on the page: it quits the auth page and finishes the
                    // host activity, while the other codes only log or toast.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    default:
                        break;
                }

            }
        });

        //授权页面描述
        int mDialogHeight = (int) (mScreenHeightDp * 0.5f);    //dialog高度
        // Example: an 800 dp screen gives 400, then (400 - 50) / 10 = 35, so the slogan sits at
        // 105 and the button at 140.
        int unit = (mDialogHeight - 50) / 10;

        // 1.2 times unit, truncated: unit 35 gives 42, unit 31 gives 37.
        int mLogBtnHeight = (int) (1.2 * unit);


        NetworkUtils.getNetworkOperatorName();

        // Both registries are cleared before the switch view is added, so earlier registrations do
        // not remain on this page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        //一般样式
        //切换到其他登录方式的按钮
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(350))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(new CustomInterface() {
                    // The switch view sits at a fixed 350 rather than a multiple of unit. It shows
                    // a toast, opens the login activity with code 1002 and quits the auth page,
                    // but unlike the return branch it leaves mActivity running.
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mActivity, LoginNewActivity.class);
                        mActivity.startActivityForResult(intent, 1002);
                        mAuthHelper.quitLoginPage();
                    }
                }).build());


        //android 8.0 上授权页方向跟随下层页面，其余按传感器竖屏
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Exactly API 26 follows the orientation of the activity behind; all other levels use
        // sensor portrait. Unlike the dialog config, no screen-size refresh follows this choice.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Logo is 64 by 64, nav and status bars are white with an empty nav title, and the
        // built-in switch-account link and the login button's own toast are turned off, so the
        // listener's toast covers the unchecked-terms case.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //授权页
                .setAppPrivacyOne("示例应用用户协议", "https://www.app-site.example/agreement/2.html")
                .setAppPrivacyTwo("隐私政策", "https://www.app-site.example/agreement/3.html")
                .setAppPrivacyColor(Color.GRAY, mContext.getResources().getColor(R.color.themeGreen))

                .setSwitchAccHidden(true) // 隐藏
                .setLogBtnToastHidden(true) //隐藏toast
                .setSwitchAccTextColor(Color.parseColor("#8C8C8C"))//切换账号文本字体颜色
                .setLogoWidth(64)
                .setLogoHeight(64)

                .setNavColor(Color.parseColor("#ffffffff"))
                .setStatusBarColor(Color.parseColor("#ffffffff"))
                .setWebViewStatusBarColor(0)
                .setNavReturnImgPath("ic_fork_black")
                .setNavText("")
                .setLightColor(false)
                .setWebNavTextSizeDp(20)
                .setSloganOffsetY(unit * 3)
                .setSloganTextSize(13)

                .setLogBtnHeight(mLogBtnHeight)
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnOffsetY(unit * 4)

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                //运营商协议名称<<>>
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("icon_one_key_phone")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create()

        );
    }
}
