/*
 * Binds a CreateShopMainTypePopup to its view. The constructor finds the required img_fanhui view
 * in source and routes its clicks, through a debouncing listener, to target.onViewClicked. unbind
 * releases the target and the listener.
 */
package com.dd2007.app.shengyijing.ui.popupwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;

public class CreateShopMainTypePopup_ViewBinding implements Unbinder {
  private CreateShopMainTypePopup target;

  private View viewFanhui;

  @UiThread
  public CreateShopMainTypePopup_ViewBinding(CreateShopMainTypePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_fanhui, "method 'onViewClicked'");
    viewFanhui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that were already released, so unbind may run only once and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewFanhui.setOnClickListener(null);
    viewFanhui = null;
  }
}
