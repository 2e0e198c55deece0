/*
 * Connects the views of the identity-card dialog layout to the dialog's fields and click handler,
 * and undoes that on unbind. The constructor looks up the button and the content text view as
 * required views. It routes clicks on the button and the close icon to onViewClicked through
 * debouncing listeners. The two view fields keep those views so that unbind can clear their
 * listeners. unbind may run only once: it nulls the target and throws if called again.
 */
package com.dd2007.app.ijiujiang.view.planB.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class UserIDAuthenticationDialog_ViewBinding implements Unbinder {
  private UserIDAuthenticationDialog target;

  private View view7f090a1b;

  private View view7f090579;

  @UiThread
  public UserIDAuthenticationDialog_ViewBinding(UserIDAuthenticationDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, and its message names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.reloadBtn_user_auth, "field 'mReloadBtnUserHome' and method 'onViewClicked'");
    target.mReloadBtnUserHome = Utils.castView(view, R.id.reloadBtn_user_auth, "field 'mReloadBtnUserHome'", TextView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.user_id_auth_content = Utils.findRequiredViewAsType(source, R.id.user_id_auth_content, "field 'user_id_auth_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_auth, "method 'onViewClicked'");
    view7f090579 = view;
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
    UserIDAuthenticationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the dialog holds no views after its view has been destroyed.
    target.mReloadBtnUserHome = null;
    target.user_id_auth_content = null;

    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
