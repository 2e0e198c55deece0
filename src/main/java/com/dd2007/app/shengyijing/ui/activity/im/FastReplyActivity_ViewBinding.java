/*
 * Binds FastReplyActivity to its views: the swipe-menu list of fast replies. 1 field is filled. A
 * missing id or a view of another class throws, naming what it was meant for. unbind nulls the
 * fields; it may run only once.
 */
package com.dd2007.app.shengyijing.ui.activity.im;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.shengyijing.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FastReplyActivity_ViewBinding implements Unbinder {
  private FastReplyActivity target;

  @UiThread
  public FastReplyActivity_ViewBinding(FastReplyActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
