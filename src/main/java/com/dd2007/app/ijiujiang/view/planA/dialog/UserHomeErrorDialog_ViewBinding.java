/*
 * Connects UserHomeErrorDialog's view fields to the inflated layout and sends clicks on its cancel
 * and reload views to onViewClicked. The constructor looks up every view, failing at once if one
 * is missing or has the wrong type, and keeps the two clickable views so unbind() can detach their
 * listeners and clear the target's fields.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class UserHomeErrorDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target marks the binding as already released.
   */
  private UserHomeErrorDialog target;

  private View cancleUserHomeView;

  private View reloadBtnUserHomeView;

  @UiThread
  public UserHomeErrorDialog_ViewBinding(UserHomeErrorDialog target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, naming the field in the message.
    target.mImgIconUserHome = Utils.findRequiredViewAsType(source, R.id.img_icon_user_home, "field 'mImgIconUserHome'", ImageView.class);
    target.mTvTitleUserHomeError = Utils.findRequiredViewAsType(source, R.id.tv_title_user_home_Error, "field 'mTvTitleUserHomeError'", TextView.class);
    target.mTvCauseUserHome = Utils.findRequiredViewAsType(source, R.id.tv_cause_user_home, "field 'mTvCauseUserHome'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancle_user_home, "field 'mCancleUserHome' and method 'onViewClicked'");
    target.mCancleUserHome = Utils.castView(view, R.id.cancle_user_home, "field 'mCancleUserHome'", TextView.class);
    cancleUserHomeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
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
    UserHomeErrorDialog target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIconUserHome = null;
    target.mTvTitleUserHomeError = null;
    target.mTvCauseUserHome = null;
    target.mCancleUserHome = null;
    target.mReloadBtnUserHome = null;

    // Listeners are removed so the views no longer call into the dialog after unbinding.
    cancleUserHomeView.setOnClickListener(null);
    cancleUserHomeView = null;
    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
  }
}
