/*
 * Shared base for full-screen popups. The constructor stores the context and creates a progress
 * HUD. Subclasses then call init with a layout id, which inflates the content into mMenuView,
 * sizes the window to match its parent, makes it focusable and dims the area behind it with a
 * translucent black background. The two helper methods return the status bar height and the screen
 * height in pixels.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dd2007.app.shengyijing.widget.SVProgressHUD;

public abstract class BasePopupWindow extends PopupWindow {
    public Context mContext;
    /**
     * Null until init inflates a layout; subclasses find their child views on it, so they must
     * call init before any lookup.
     */
    public View mMenuView;
    public SVProgressHUD loading;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        loading = new SVProgressHUD(context);
        loading.setLoadingListener(new SVProgressHUD.LoadingListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Multiplies by the display density; the added 0.5 is a rounding offset, but the result stays
     * a float, so at density 2.0, 84dp gives 84 * 2.0 + 0.5 = 168.5.
     */
    public static float dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    public void init(int layout) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException here.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        windowManager.getDefaultDisplay();
        // 获得状态栏高度和屏幕高度
        int stutasHeight = getStatusBarHeight(mContext);
        int height = getScreenHeight(mContext);
        float btnSize = dip2px(mContext, 84);//获取自定义pop 按钮的高度 dp
        // 导入布局
        mMenuView = inflater.inflate(layout, null);
        // 设置SelectPicPopupWindow的View
        setContentView(mMenuView);
        // 设置SelectPicPopupWindow弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Lets the window resize when the soft keyboard opens, so input fields in the layout are
        // not covered.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置SelectPicPopupWindow弹出窗体可点击
        setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x4c000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        setBackgroundDrawable(dw);

    }

    /**
     * 获取状态栏高度
     * 如果没有状态栏会返回 0;
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when no such resource exists, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取屏幕高度
     */
    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getSize fills the point with the display's width and height in pixels; only the height
        // (y) is returned.
        wm.getDefaultDisplay().getSize(point);
        int height = point.y;
        return height;
    }

}
