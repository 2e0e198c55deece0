/*
 * Builds the login prompt on the same popup_authentication layout and view ids as the
 * certification prompt. The constructor builds nothing, so a caller must call init() before
 * showing it. The PopupWindow that init() returns is this same object.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow.NewUserPopup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.base.loginNew.LoginNewActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planB.popupwindow.BasePopupWindow;

/**
 * Full-screen prompt asking a visitor to log in: "去登录" opens the login screen, "取消" closes
 * the popup. init() builds it and hands it back for showing.
 */
public class LoginGuidePopups extends BasePopupWindow {

    public LoginGuidePopups(Context context) {
        super(context);
    }

    public PopupWindow init() {
        // Runs the base init(int), since this class does not override it. The view lookups below
        // read mMenuView, so they must come after it.
        init(R.layout.popup_authentication);

        TextView title = mMenuView.findViewById(R.id.tv_title);
        TextView cancel = mMenuView.findViewById(R.id.ttul);
        TextView goLogin = mMenuView.findViewById(R.id.go_to_the_certification);

        title.setText("您还未登录，登录后即可使用该功能");
        cancel.setText("取消");
        goLogin.setText("去登录");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mContext.startActivity(new Intent(mContext, LoginNewActivity.class));
            }
        });
        return this;
    }
}
