/*
 * Connects AftermarketActivity's two view fields to the views with matching ids under the given
 * root, failing at once if either view is absent or of the wrong type, and clears both fields
 * again on unbind.
 */
package com.dd2007.app.shengyijing.ui.activity.aftermarket;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.google.android.material.tabs.TabLayout;

public class AftermarketActivity_ViewBinding implements Unbinder {
  private AftermarketActivity target;

  @UiThread
  public AftermarketActivity_ViewBinding(AftermarketActivity target, View source) {
    this.target = target;

    target.tabAftermarketType = Utils.findRequiredViewAsType(source, R.id.tab_aftermarket_type, "field 'tabAftermarketType'", TabLayout.class);
    target.vpAftermarketType = Utils.findRequiredViewAsType(source, R.id.vp_aftermarket_type, "field 'vpAftermarketType'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftermarketActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAftermarketType = null;
    target.vpAftermarketType = null;
  }
}
