/*
 * Binds the two text views of the password screen into ShowKeysPasswordActivity and clears them
 * again on unbind. Both views are required, so a layout missing either id fails in the
 * constructor. unbind may run only once, because a second call finds target null and throws.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysShare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class ShowKeysPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowKeysPasswordActivity target;

  @UiThread
  public ShowKeysPasswordActivity_ViewBinding(ShowKeysPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSharePassword = Utils.findRequiredViewAsType(source, R.id.tv_share_password, "field 'tvSharePassword'", TextView.class);
    target.tvTimeScope = Utils.findRequiredViewAsType(source, R.id.tv_time_scope, "field 'tvTimeScope'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowKeysPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSharePassword = null;
    target.tvTimeScope = null;

    super.unbind();
  }
}
