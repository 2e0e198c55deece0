/*
 * Base for this package's full-screen popups. A subclass constructor calls init with its layout
 * and then looks up its views in mMenuView. init inflates the layout, makes it the content view,
 * stretches the window to fill its parent, makes it focusable and gives it a dim backdrop.
 * mContext must be an Activity, because init casts it.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

    public Context mContext;
    public View mMenuView;

    public BasePopupWindow(Context context) {
        super(context);
        this.mContext = context;
    }

    public void init(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((Activity) mContext).getWindowManager().getDefaultDisplay();
        getStatusBarHeight(mContext);
        getScreenHeight(mContext);
        dip2px(mContext, 84);

        // A null parent means the root layout's own size attributes are not applied; the window
        // size set below governs instead.
        mMenuView = inflater.inflate(layoutId, null);

        this.setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽和高(弹窗宽)
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable lets the popup receive key events, so the back key dismisses it. The alpha of
        // 0x4C in the background colour below makes the backdrop about 30% opaque black.
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4C000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * The added 0.5 makes a later int cast round to the nearest pixel. For example, 1.7 dp at
     * density 1.5 gives 2.55 + 0.5 = 3.05, which casts to 3.
     */
    public static float dip2px(Context ctx, float dpValue) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dpValue * dm.density + 0.5f;
    }

    /***
     * 获取手机状态栏高度
     */
    public int getStatusBarHeight(Context mContext) {
        // Stays 0 when the platform has no status_bar_height dimen, because getIdentifier then
        // returns 0.
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    /***
     * 获取屏幕的高度
     */
    public int getScreenHeight(Context mContext) {
        WindowManager wm = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        return outSize.y;
    }
}
