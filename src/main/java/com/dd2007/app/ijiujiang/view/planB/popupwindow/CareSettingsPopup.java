/*
 * Shows a tip text in a popup 60% of the screen width, with an enter/exit animation and a
 * transparent background, attached to the given Activity.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.ijiujiang.R;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class CareSettingsPopup extends PopupWindow {
    private View mMenuView;
    private Activity mContext;
    private TextView txt_care_setting_details_tip;
    private String tip;

    /**
     * Can be called after construction; the text view exists once init has run, so the new tip
     * replaces the shown text at once.
     */
    public void setTip(String tip) {
        this.tip = tip;
        if(ObjectUtils.isNotEmpty(txt_care_setting_details_tip)){
            txt_care_setting_details_tip.setText(tip);
        }
    }

    public CareSettingsPopup(Activity context, String tip) {
        super(context);
        this.mContext = context;
        init(tip);
    }

    private void init(String tip) {
        LayoutInflater mLayoutInflater=LayoutInflater.from(mContext);
        mMenuView =mLayoutInflater.inflate(R.layout.popup_care_settings,null);
        txt_care_setting_details_tip = (TextView) mMenuView.findViewById(R.id.txt_care_setting_details_tip);
        txt_care_setting_details_tip.setText(tip);

        int width = ScreenUtil.getScreenWidth(mContext);

        this.setContentView(mMenuView);
        // The width is truncated to an int; for example, a 1080 px wide screen gives 648.
        this.setWidth((int)(width*0.6));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.popmenu_animation);
        // The colour has alpha 0, so the background is fully transparent, but a background
        // drawable is still set on the window.
        ColorDrawable dw=new ColorDrawable(0x000000);
        this.setBackgroundDrawable(dw);
    }
}
