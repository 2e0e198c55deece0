/*
 * Binds MainServeShopsFragment to its views, looking each id up in the source view. 1 field is
 * filled. A missing id or a view of another class throws, naming what it was meant for. unbind
 * nulls the field; it may run only once.
 */
package com.dd2007.app.ijiujiang.MVP.planA.fragment.main_serve_shops;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.ijiujiang.R;

public class MainServeShopsFragment_ViewBinding implements Unbinder {
  private MainServeShopsFragment target;

  @UiThread
  public MainServeShopsFragment_ViewBinding(MainServeShopsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServeShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
