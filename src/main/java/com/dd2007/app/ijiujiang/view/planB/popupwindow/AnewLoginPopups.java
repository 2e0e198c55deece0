/*
 * Shows a full-screen notice that the login session has ended and offers two exits. Each exit
 * clears the stored user, signs off analytics, closes the popup and reopens the main screen with
 * tab "1"; the second exit also opens the login screen. Callers go through getInstance so that one
 * shared popup is shown at a time, and the static instance is cleared whenever the popup is
 * dismissed. The context must be an Activity, because both the base init and the transition
 * override cast it.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.MVP.base.main.MainActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.umeng.analytics.MobclickAgent;

public class AnewLoginPopups extends BasePopupWindow{


    /**
     * Shared by all callers of getInstance; it is non-null from the first call until a dismissal
     * or a button tap clears it.
     */
    private static AnewLoginPopups instance;
    public Context context;
    
    /**
     * Message to show; null or empty falls back to the built-in text in init.
     */
    private String login_content;

    /**
     * @return the instance
     */
    public static AnewLoginPopups getInstance(Context context, String login_content) {
        // The first caller's context and text are kept; later calls with other arguments get the
        // same popup until it is dismissed and instance is reset to null.
        if(instance==null)
            instance=new AnewLoginPopups(context, login_content);
        return instance;
    }
    /**
     * Inflates and wires the layout at once, so the views exist before the constructor returns;
     * code that calls this directly gets a popup separate from the shared instance.
     */
    public AnewLoginPopups(Context context, String login_content) {
        super(context);
        this.context = context;
        this.login_content = login_content;
        init(R.layout.popup_anew_login);
    }

    @Override
    public void init(int layoutId) {
        super.init(layoutId);

        TextView tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
        TextView txt_abew_login_content = (TextView) mMenuView.findViewById(R.id.txt_abew_login_content);
        TextView tv_login_again = (TextView) mMenuView.findViewById(R.id.tv_login_again);
        RelativeLayout rl_home = (RelativeLayout) mMenuView.findViewById(R.id.rl_home);

        // isNotEmpty treats both null and "" as empty, so either case shows the default message.
        if (ObjectUtils.isNotEmpty(login_content)){
            txt_abew_login_content.setText(login_content);
        }else{
            txt_abew_login_content.setText("账号因在其他设备登录，请重新登录");
        }

        // 点击监听（拦截点击，不做处理）
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Runs on every dismissal, including the back key that focusable makes possible. It
        // cancels the application-level timeout dialog and lets the next getInstance build a new
        // popup.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BaseApplication.getInstance().cancelTimeOutDialog();
                instance = null;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //清理用户信息
                ORMUtils.clearUserInfo();
                //友盟登出
                MobclickAgent.onProfileSignOff();
                //是否第一次走
                DDSP.setIsFirstGo(false);

                // dismiss runs the dismiss listener before the new screens are started.
                dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("position", "1");
                // The exit animation is then applied to the popup's own activity, which is why the
                // context must be an Activity.
                ActivityUtils.startActivity(MainActivity.class, bundle);
                ((Activity) context).overridePendingTransition(0,R.anim.app_exit_finish);
                // Cleared on dismiss and again here, so the next getInstance builds a fresh popup with
                // the new context.
                instance = null;

            }
        });
        // Same clean-up as cancel, but it also sends the user on to the login screen.
        tv_login_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //清理用户信息
                ORMUtils.clearUserInfo();
                //友盟登出
                MobclickAgent.onProfileSignOff();
                //是否第一次走
                DDSP.setIsFirstGo(false);

                dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("position", "1");
                ActivityUtils.startActivity(MainActivity.class, bundle);
                // Started after MainActivity, so the login screen opens on top of it.
                ActivityUtils.startActivity(LoginNewActivity.class);
                ((Activity) context).overridePendingTransition(0,R.anim.app_exit_finish);
                instance = null;

            }
        });

        //监听物理返回键
        this.setFocusable(true);
    }


}
