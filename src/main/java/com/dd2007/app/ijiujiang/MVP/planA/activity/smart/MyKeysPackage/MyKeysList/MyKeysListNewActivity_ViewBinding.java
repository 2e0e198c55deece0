/*
 * Binds the RecyclerView with id rv_mykeys to the activity's recyclerView field after the base
 * class binds its own views, and clears that field on unbind.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.MyKeysList;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class MyKeysListNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyKeysListNewActivity target;

  @UiThread
  public MyKeysListNewActivity_ViewBinding(MyKeysListNewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_mykeys, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyKeysListNewActivity target = this.target;
    // A second unbind throws. The target is cleared before its field, and the base unbind runs
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
