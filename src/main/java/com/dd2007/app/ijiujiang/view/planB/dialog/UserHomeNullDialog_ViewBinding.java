/*
 * Binds UserHomeNullDialog's reload view to its field and routes clicks on both the reload and
 * close views to onViewClicked. The dialog's onCreateView creates this binding through
 * ButterKnife, and unbind reverses it exactly once from onDestroyView.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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
    // A missing view throws at once, with the quoted text naming the field and method.
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The close view is wired only for clicks and has no field in the dialog, so only its
    // reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close_renzheng, "method 'onViewClicked'");
    closeRenzhengView = view;
    // The debouncing listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeNullDialog target = this.target;
    // Setting target to null right after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReloadBtnUserHome = null;

    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
    // Clearing both listeners releases the dialog from its views.
    closeRenzhengView.setOnClickListener(null);
    closeRenzhengView = null;
  }
}
