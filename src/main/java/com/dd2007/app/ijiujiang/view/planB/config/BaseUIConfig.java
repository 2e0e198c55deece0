package com.dd2007.app.ijiujiang.view.planB.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login page styles. init picks the style for a page theme; each style lays
 * out the authorisation page in configAuthPage through mAuthHelper, sized from the screen in dp
 * (mScreenWidthDp / mScreenHeightDp, see updateScreenSize).
 */
public abstract class BaseUIConfig {

    /** Theme of a full-screen portrait page (FullPortConfig). */
    public static final int UI_TYPE_FULL_PORT = 0;
    /** Theme of a page shown as a dialog at the bottom (DialogBottomConfig). */
    public static final int UI_TYPE_DIALOG_BOTTOM = 1;

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    /**
     * The style for this theme, or null for a theme that has none (e.g. -1 when no theme was
     * given).
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (type) {
            case UI_TYPE_FULL_PORT:
                return new FullPortConfig(activity, authHelper);
            case UI_TYPE_DIALOG_BOTTOM:
                return new DialogBottomConfig(activity, authHelper);
            default:
                return null;
        }
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
        // Portrait sizes until a style asks for its own orientation.
        updateScreenSize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The "other login ways" link placed in the page body, marginTop dp below its top.
     */
    protected View initSwitchView(int marginTop) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, dp2px(50));
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, dp2px(marginTop), 0, 0);
        switchTV.setText("切换到其他方式登录");
        switchTV.setTextColor(Color.parseColor("#333333"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchTV.setLayoutParams(layoutParams);
        return switchTV;
    }

    /**
     * Sets mScreenWidthDp / mScreenHeightDp for a page shown in this orientation; BEHIND takes
     * the orientation of the activity underneath.
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidthDp = (int) (metrics.widthPixels / metrics.density + 0.5f);
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density + 0.5f);
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            authPageScreenOrientation = mActivity.getRequestedOrientation();
        }
        if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_0;
        }
        // The display's own sizes follow its current rotation; the page's are wanted.
        boolean displayLandscape = metrics.widthPixels > metrics.heightPixels;
        boolean pageLandscape = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
        if (displayLandscape == pageLandscape) {
            mScreenWidthDp = screenWidthDp;
            mScreenHeightDp = screenHeightDp;
        } else {
            mScreenWidthDp = screenHeightDp;
            mScreenHeightDp = screenWidthDp;
        }
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Lays out the authorisation page.
     */
    public abstract void configAuthPage();

    /**
     * Called when the login activity comes back to the front; the styles here keep the page as
     * configured, so there is nothing to redo.
     */
    public void onResume() {
    }
}
