/*
 * Connects UserHomeNullDialog to its inflated views. It finds the reload button and the close icon
 * by id, stores the button in the dialog's field, and sends taps on both to onViewClicked. unbind
 * reverses this and can run only once per binding.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class UserHomeNullDialog_ViewBinding implements Unbinder {
  private UserHomeNullDialog target;

  private View reloadBtnUserHomeView;

  private View closeRenzhengView;

  @UiThread
  public UserHomeNullDialog_ViewBinding(final UserHomeNullDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession before forwarding one to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_renzheng, "method 'onViewClicked'");
    closeRenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeNullDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReloadBtnUserHome = null;

    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
    closeRenzhengView.setOnClickListener(null);
    closeRenzhengView = null;
  }
}
