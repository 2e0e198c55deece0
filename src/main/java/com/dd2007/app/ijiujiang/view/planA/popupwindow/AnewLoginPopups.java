/*
 * Shows a full-screen prompt telling the user they must log in again, kept as one shared instance
 * that getInstance creates on first use. The message comes from a static field that init reads
 * while building the views, so the text passed to getInstance only appears when a new instance is
 * built. Both buttons clear stored user info, record a sign-off with the analytics SDK and clear
 * the first-launch flag, then start different screens. Any dismissal tells the application to
 * cancel its timeout dialog and drops the shared instance, so the next call builds a fresh popup.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.base.SwitchActivity;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.umeng.analytics.MobclickAgent;

public class AnewLoginPopups extends BasePopupWindow {

	/**
	 * Shared popup; reset to null on dismissal and by both buttons, so a later getInstance
	 * inflates a new one.
	 */
	private static AnewLoginPopups instance;
	private static String login_content;

	public AnewLoginPopups(Context context ) {
		super(context);
		 init(R.layout.popup_anew_login);
	}

	public static AnewLoginPopups getInstance(Context mContext,String content) {
		// the text is read in init, so it must be set before the popup is built
		login_content=content;
		// An existing instance is returned unchanged, so its text stays whatever it was built
		// with.
		if (instance == null) {
			instance = new AnewLoginPopups(mContext);
		}
		return instance;
	}

	@Override
	public void init(int layoutResID) {
		super.init(layoutResID);

		TextView mNo = mMenuView.findViewById(R.id.tv_cancel);
		TextView mtxt_abew_login_content = mMenuView.findViewById(R.id.txt_abew_login_content);
		TextView mYes = mMenuView.findViewById(R.id.tv_login_again);
		RelativeLayout rl_home = mMenuView.findViewById(R.id.rl_home);

		// Null or empty content falls back to a fixed notice that the account was logged in on
		// another device.
		if (ObjectUtils.isNotEmpty(login_content)){
			mtxt_abew_login_content.setText(login_content);
		}else{
			mtxt_abew_login_content.setText("账号因在其他设备登录，请重新登录");
		}

		// Setting a listener makes this layout clickable, so taps on it are consumed and do
		// nothing.
		rl_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		// Cancel path: after the same sign-out steps it goes to SwitchActivity instead of the
		// login screen.
		mNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ORMUtils.clearUserInfo();
				//统计
				MobclickAgent.onProfileSignOff();
				DDSP.setIsFirstGo(false);
				ActivityUtils.startActivity(SwitchActivity.class);
				dismiss();
				instance=null;
			}
		});


		// Runs on every dismissal, including those the buttons trigger, so instance ends up null
		// however the popup closes.
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				BaseApplication.getInstance().cancelTimeOutDialog();
				instance=null;
			}

		});


		mYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				ORMUtils.clearUserInfo();
				//统计
				MobclickAgent.onProfileSignOff();
				DDSP.setIsFirstGo(false);

				// MainActivity is started first and LoginNewActivity second, so the login screen
				// opens on top of the main screen.
				ActivityUtils.startActivity(MainActivity.class);
				ActivityUtils.startActivity(LoginNewActivity.class);

				dismiss();
				instance=null ;
			}
		});
		this.setFocusable(true);
	}
}
