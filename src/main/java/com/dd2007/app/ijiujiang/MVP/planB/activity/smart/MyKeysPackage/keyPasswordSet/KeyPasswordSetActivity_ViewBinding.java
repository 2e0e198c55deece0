/*
 * Binds KeyPasswordSetActivity's recycler view field by id and clears it in unbind. A missing id
 * or a view that is not a RecyclerView throws, and a second unbind throws because target is
 * already null.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.keyPasswordSet;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseActivity_ViewBinding;

public class KeyPasswordSetActivity_ViewBinding extends BaseActivity_ViewBinding {

  private KeyPasswordSetActivity target;

  @UiThread
  public KeyPasswordSetActivity_ViewBinding(KeyPasswordSetActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_key_psw_set, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KeyPasswordSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
