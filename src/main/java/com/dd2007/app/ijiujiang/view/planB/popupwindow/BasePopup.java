/*
 * Builds one full-screen popup for the whole process from a layout and returns it, with a
 * semi-transparent backdrop and focus so that taps and the back key go to it. Both fields are
 * static: the window is created on the first call and reused after that. Each later call therefore
 * swaps in a new content view, and a popup an earlier caller still holds shows the new layout. The
 * context must be an Activity, because init casts it.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {
    public static View mMenuView;

    public static PopupWindow popup;
    public static PopupWindow init(Context context, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((Activity) context).getWindowManager().getDefaultDisplay();

        mMenuView = inflater.inflate(layoutId, null);
        // Created only once; the setWidth and setHeight below size the reused window again on
        // every call.
        if(popup==null)popup = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popup.setContentView(mMenuView);

        // 设置SelectPicPopupWindow弹出窗体的宽和高(弹窗宽)
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4C000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        popup.setBackgroundDrawable(dw);

        return popup;
    }
}
