/*
 * Prompt shown before a feature that needs a certified house. The constructor builds it through
 * init, which fills in the texts and wires the two buttons. "去认证" closes the popup and then starts
 * the certification introduction from mContext.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow.NewUserPopup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.ijiujiang.MVP.planB.activity.housingCertification.authentication_introduce.AuthenticationIntroduceActivity;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.view.planA.popupwindow.BasePopupWindow;

/**
 * Full-screen prompt shown when a feature needs a certified house: "去认证" opens the house
 * certification introduction, "取消" closes the popup.
 */
public class AuthenticationPopups extends BasePopupWindow {

    public AuthenticationPopups(Context context) {
        super(context);
        init(R.layout.popup_authentication);
    }

    @Override
    public void init(int layoutId) {
        // Runs before anything else here because the views below are looked up in mMenuView.
        super.init(layoutId);

        TextView title = mMenuView.findViewById(R.id.tv_title);
        TextView cancel = mMenuView.findViewById(R.id.ttul);
        TextView goCertification = mMenuView.findViewById(R.id.go_to_the_certification);

        // The texts are set in code, so they replace whatever the layout holds.
        title.setText("您还未进行房屋认证，认证后即可使用该功能");
        cancel.setText("取消");
        goCertification.setText("去认证");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        goCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mContext.startActivity(new Intent(mContext, AuthenticationIntroduceActivity.class));
            }
        });
    }
}
