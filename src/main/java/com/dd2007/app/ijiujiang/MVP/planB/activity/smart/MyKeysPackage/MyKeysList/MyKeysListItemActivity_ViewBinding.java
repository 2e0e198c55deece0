/*
 * Binds the two views of the key period screen into MyKeysListItemActivity's fields and clears
 * them again in unbind; it adds no click listeners.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class MyKeysListItemActivity_ViewBinding extends BaseActivity_ViewBinding {

  private MyKeysListItemActivity target;

  @UiThread
  public MyKeysListItemActivity_ViewBinding(MyKeysListItemActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once if an id is missing from the layout or belongs to a view of another class.
    target.tvGuardName = Utils.findRequiredViewAsType(source, R.id.tv_guard_name, "field 'tvGuardName'", TextView.class);
    target.llKeyTimes = Utils.findRequiredViewAsType(source, R.id.ll_key_times, "field 'llKeyTimes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyKeysListItemActivity target = this.target;
    // Throws on a second unbind, since the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuardName = null;
    target.llKeyTimes = null;

    super.unbind();
  }
}
