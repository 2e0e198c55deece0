/*
 * Binds three MainSmartFragment views from the source view and nulls them on unbind. A missing id
 * or a view of the wrong class throws, and unbind may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planB.fragment.main_smart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainSmartFragment_ViewBinding implements Unbinder {
  private MainSmartFragment target;

  @UiThread
  public MainSmartFragment_ViewBinding(MainSmartFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_hw, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPagerMainHw = Utils.findRequiredViewAsType(source, R.id.view_pager_main_hw, "field 'viewPagerMainHw'", ViewPager.class);
    // Uses findRequiredView with no type argument, so any View class is accepted for this id.
    target.mSysStatusBar = Utils.findRequiredView(source, R.id.SysStatusBar, "field 'mSysStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSmartFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPagerMainHw = null;
    target.mSysStatusBar = null;
  }
}
