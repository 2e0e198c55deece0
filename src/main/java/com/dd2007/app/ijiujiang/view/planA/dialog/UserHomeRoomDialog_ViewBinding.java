/*
 * Connects UserHomeRoomDialog to its views. It finds the reload button, the background layout, the
 * title and the body text by id, stores them in the dialog's fields, and sends taps on the reload
 * button and close icon to onViewClicked. Each of these views must exist in the layout or binding
 * throws. unbind clears the fields and listeners, and throws if it is called twice.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class UserHomeRoomDialog_ViewBinding implements Unbinder {
  private UserHomeRoomDialog target;

  private View reloadBtnUserHomeView;

  private View closeRenzhengView;

  @UiThread
  public UserHomeRoomDialog_ViewBinding(final UserHomeRoomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_home, "field 'mReloadBtnUserHome'", TextView.class);
    reloadBtnUserHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; a missing view or one of
    // another class fails with the quoted field description.
    target.ll_back_bg = Utils.findRequiredViewAsType(source, R.id.ll_back_bg, "field 'll_back_bg'", LinearLayout.class);
    target.text_title_tt = Utils.findRequiredViewAsType(source, R.id.text_title_tt, "field 'text_title_tt'", TextView.class);
    target.text_content11 = Utils.findRequiredViewAsType(source, R.id.text_content11, "field 'text_content11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_renzheng, "method 'onViewClicked'");
    closeRenzhengView = view;
    // Both click paths share onViewClicked, which branches on the view id.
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
    UserHomeRoomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After onDestroyView these fields are null, so the dialog cannot touch the views until
    // onCreateView binds again.
    target.mReloadBtnUserHome = null;
    target.ll_back_bg = null;
    target.text_title_tt = null;
    target.text_content11 = null;

    reloadBtnUserHomeView.setOnClickListener(null);
    reloadBtnUserHomeView = null;
    closeRenzhengView.setOnClickListener(null);
    closeRenzhengView = null;
  }
}
