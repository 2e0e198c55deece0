/*
 * Connects UserHomeErrorDialog's fields and click handler to views in its inflated layout. The
 * constructor looks up five views by id and stores them in the dialog's fields. It also routes
 * clicks on the cancel and reload views to onViewClicked. ButterKnife.bind creates this object in
 * the dialog's onCreateView, and onDestroyView calls unbind, which clears the fields and the
 * listeners.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;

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
  private UserHomeErrorDialog target;

  private View cancleUserHomeView;
  private View reloadBtnUserHomeView;

  @UiThread
  public UserHomeErrorDialog_ViewBinding(final UserHomeErrorDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws immediately, and the quoted text names the
    // field in the error message.
    target.mImgIconUserHome = Utils.findRequiredViewAsType(source, R.id.img_icon_user_home, "field 'mImgIconUserHome'", ImageView.class);
    target.mTvTitleUserHomeError = Utils.findRequiredViewAsType(source, R.id.tv_title_user_home_Error, "field 'mTvTitleUserHomeError'", TextView.class);
    target.mTvCauseUserHome = Utils.findRequiredViewAsType(source, R.id.tv_cause_user_home, "field 'mTvCauseUserHome'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancle_user_home, "field 'mCancleUserHome' and method 'onViewClicked'");
    target.mCancleUserHome = Utils.castView(view, R.id.cancle_user_home, "field 'mCancleUserHome'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    cancleUserHomeView = view;
    // The debouncing listener ignores further clicks until its pending reset runs, so a fast
    // double tap calls onViewClicked only once.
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
    // Because target is set to null right after this check, a second unbind throws, making
    // unbinding a one-time step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIconUserHome = null;
    target.mTvTitleUserHomeError = null;
    target.mTvCauseUserHome = null;
    target.mCancleUserHome = null;
    target.mReloadBtnUserHome = null;

    // Removing the listeners stops the views from holding the anonymous classes, which in turn
    // hold the dialog.
    cancleUserHomeView.setOnClickListener(null);
    cancleUserHomeView = null;
    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
  }
}
