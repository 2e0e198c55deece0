/*
 * Connects NewQualifyActivity to its layout by looking up the tab bar, the custom pager and the
 * title bar's right text view by id and writing them into the activity's fields; a missing id
 * makes the lookup throw. unbind nulls those fields and throws IllegalStateException if called a
 * second time.
 */
package com.dd2007.app.shengyijing.ui.activity.marketNew;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.dd2007.app.shengyijing.utils.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class NewQualifyActivity_ViewBinding implements Unbinder {
  private NewQualifyActivity target;

  @UiThread
  public NewQualifyActivity_ViewBinding(NewQualifyActivity target, View source) {
    this.target = target;

    target.tabOrderType = Utils.findRequiredViewAsType(source, R.id.tab_order_type, "field 'tabOrderType'", TabLayout.class);
    target.vpOrderType = Utils.findRequiredViewAsType(source, R.id.vp_order_type, "field 'vpOrderType'", CustomViewPager.class);
    target.mainTvRight = Utils.findRequiredViewAsType(source, R.id.main_tv_right, "field 'mainTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQualifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrderType = null;
    target.vpOrderType = null;
    target.mainTvRight = null;
  }
}
