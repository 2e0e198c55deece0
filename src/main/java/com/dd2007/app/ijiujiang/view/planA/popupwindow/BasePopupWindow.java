/*
 * Holds the shared full-screen popup setup for the popups in this package. A subclass passes a
 * layout resource to init, which inflates it into mMenuView, makes it the content view, sizes it
 * to match the parent in both directions, lets the soft keyboard resize it, makes it focusable and
 * gives it a translucent black background. Subclasses then look up their views in mMenuView, so
 * init must run before any findViewById on it. The context must be an Activity, because init casts
 * it to one.
 */
package com.dd2007.app.ijiujiang.view.planA.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {

	/**
	 * Inflated content root; null until init runs.
	 */
	public View mMenuView;
	public Context mContext;

	public BasePopupWindow(Context context ) {
		super(context);
		this.mContext = context;
	}

	/**
	 * Converts dp to pixels by scaling with the display density and adding 0.5; for example, 84 dp
	 * at density 2.0 gives 168.5. The result stays a float, so the 0.5 only rounds if the caller
	 * truncates it.
	 */
	public static float dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (dpValue * scale + 0.5f);
	}
	
	@SuppressWarnings("deprecation")
	public void init(int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		((Activity) mContext).getWindowManager().getDefaultDisplay();
		getStatusBarHeight(mContext);
		getScreenHeight(mContext);
		dip2px(mContext, 84);
		mMenuView = inflater.inflate(layoutResID, null);
		setContentView(mMenuView);
		//设置宽  
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置高  
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setFocusable(true);
		// An alpha of 0x4C is 76 out of 255, so the backdrop is black at about 30% opacity.
		ColorDrawable dw = new ColorDrawable(0x4C000000);
		setBackgroundDrawable(dw);
	}

	public int getStatusBarHeight(Context context) {
		int result = 0;
		// Looks up the platform's status_bar_height dimension by name; when no such resource
		// exists the identifier is 0 and the method returns 0.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point outPoint = new Point();
		// Fills outPoint with the default display's size in pixels; only the height is returned.
		wm.getDefaultDisplay().getSize(outPoint);
		return outPoint.y;
	}
	
}
