/*
 * Finds the required fl_home view in the source layout, stores it in the OpenDoor target's flHome
 * field after the base binding, and clears it on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class OpenDoor_ViewBinding extends BaseActivity_ViewBinding {
  private OpenDoor target;

  @UiThread
  public OpenDoor_ViewBinding(OpenDoor target, View source) {
    super(target, source);

    this.target = target;

    target.flHome = Utils.findRequiredView(source, R.id.fl_home, "field 'flHome'");
  }

  @Override
  public void unbind() {
    OpenDoor target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHome = null;

    super.unbind();
  }
}
